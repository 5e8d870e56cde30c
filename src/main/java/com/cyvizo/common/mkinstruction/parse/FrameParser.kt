/*
 * Reassembles frames from chunks passed to feed, using a fixed 4000-byte buffer. Each feed appends
 * its bytes and reruns processBuffer. Bytes before a head are discarded. Once a tail is found at
 * or after the offset given by frameLength, head through tail go to onFrame. Subclasses pass
 * results on through the callback set by setCallback or assignCallback.
 */
package com.cyvizo.common.mkinstruction.parse

/**
 * ByteArray解析器非流的解析器，通过 feed 方法将未处理原始数据源传给 parser
 *
 * @param head ByteArray
 * @param tail ByteArray
 */
abstract class FrameParser(private val head: ByteArray, private val tail: ByteArray) {

    /**
     * 未处理数据的缓冲区
     */
    private val buffer = ByteArray(4 * 1000)

    /**
     * 缓冲区中已有数据的长度
     */
    private var bufferedLength = 0

    private var callback: ResponseListener? = null

    /**
     * The remaining bytes are shifted to index 0, so the buffer always starts at unread data.
     */
    private fun consume(length: Int): ByteArray {
        val result = ByteArray(length)

        System.arraycopy(buffer, 0, result, 0, length)
        System.arraycopy(buffer, length, buffer, 0, bufferedLength - length)
        bufferedLength -= length

        return result
    }

    /**
     * 先找指令头，再从指令头后寻找指令尾
     */
    private fun processBuffer() {
        // Waits until at least a head and a tail could both fit.
        if (bufferedLength < head.size + tail.size) return

        // Above 2666 of 4000 bytes, the oldest 2000 are dropped unread: 3000 buffered leaves 1000.
        if (bufferedLength > 2 * buffer.size / 3) consume(buffer.size / 2)

        val headPos = findHead()
        if (headPos >= 0) {
            consume(headPos)
            // The tail search starts at frameLength, which receives the whole buffer, including
            // stale bytes past bufferedLength.
            val tailPos = findTail(frameLength(buffer))
            if (tailPos > 0) {
                onFrame(consume(tailPos + tail.size))
                // Recursing drains every complete frame from one feed. Without a head or a tail,
                // data stays buffered for the next feed.
                processBuffer()
            }
        }
    }

    /**
     * 由以帧头开始的 [buffer] 计算查找帧尾的起始位置，默认为帧头长度
     */
    protected open fun frameLength(buffer: ByteArray) = head.size

    private fun findHead(): Int {
        // The range is empty when fewer bytes than the head are buffered, giving -1.
        for (i in 0..(bufferedLength - head.size)) {
            var allEqual = true
            for (j in head.indices) {
                if (buffer[i + j] != head[j]) {
                    allEqual = false
                    break
                }
            }
            if (allEqual) return i
        }

        return -1
    }

    private fun findTail(headLength: Int): Int {
        if (headLength > bufferedLength) return -1
        // With no tail, a frame is exactly the first headLength bytes.
        if (tail.isEmpty()) return headLength

        for (i in headLength..(bufferedLength - tail.size)) {
            var allEqual = true
            for (j in tail.indices) {
                if (buffer[i + j] != tail[j]) {
                    allEqual = false
                    break
                }
            }
            if (allEqual) return i
        }

        return -1
    }

    /**
     * 收到一个完整帧
     */
    protected abstract fun onFrame(frame: ByteArray)

    /**
     * 获取回调
     */
    protected fun getCallback() = callback

    protected fun assignCallback(c: ResponseListener?) {
        callback = c
    }

    /**
     * 写入原始数据
     */
    fun feed(data: ByteArray) {
        val position = bufferedLength

        // Throws once buffered plus new bytes exceed 4000, and buffers none of them.
        if (position + data.size > buffer.size)
            throw RuntimeException("缓冲区大小不够")

        bufferedLength += data.size

        System.arraycopy(data, 0, buffer, position, data.size)

        processBuffer()
    }

    /**
     * 设置二层解析[ResponseListener]
     *
     * 默认为 null，需手动调用[setCallback]设置监听
     */
    fun setCallback(respondParser: ResponseListener) {
        callback = respondParser
    }
}
