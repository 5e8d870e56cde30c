/*
 * Builds an FF 55 framed message whose third byte is a one-byte count: init writes the header and
 * reserves the count, and the first toBytes call sets it to the number of bytes after those three.
 */
package com.cyvizo.common.frame.ff55

import com.cyvizo.common.codec.ByteMessage

/**
 * FfBlockFrame
 *
 * ff55 协议
 */
class FfBlockFrame : ByteMessage() {
    private var sent = false
    private val lengthHolder = byteArrayOf(0)
    private val header = byteArrayOf(0xFF.toByte(), 0x55)

    init {
        addByteArrayValues(header)
        checkCount()
    }

    private fun checkCount(): Boolean {
        return addBytes(lengthHolder)
    }

    override fun toBytes(): ByteArray {
        if (!sent) {
            val tempBytes = super.toBytes()
            val bodyBytes = tempBytes.slice(3 until tempBytes.size)
            // Only the low eight bits of the size are kept.
            lengthHolder[0] = bodyBytes.size.toByte()
            sent = true
        }
        return super.toBytes()
    }

    override fun toString(): String {
        return "FF55协议:${super.toString()}"
    }

    companion object Builder {
        fun build(init: FfBlockFrame.() -> Unit): FfBlockFrame {
            return FfBlockFrame().apply(init)
        }
    }
}
