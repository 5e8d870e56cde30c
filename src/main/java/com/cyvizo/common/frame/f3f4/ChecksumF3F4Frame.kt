/*
 * Builds an outgoing F3-framed message: init reserves a start byte, a one-byte header checksum and
 * a two-byte length, callers append body bytes, and the first toBytes call fills in the length and
 * header checksum, appends a body checksum and the F4 end byte.
 */
package com.cyvizo.common.frame.f3f4

import com.cyvizo.common.codec.ByteMessage

/**
 * ChecksumF3F4Frame
 *
 * f3f4 协议
 */
class ChecksumF3F4Frame : ByteMessage() {
    /**
     * Guards the one-time finishing step so repeated toBytes calls do not append the checksum and
     * end bytes again.
     */
    private var sent = false
    private val checksumBuf = byteArrayOf(0)
    private val lengthBytes = byteArrayOf(0, 0)
    private val START_BYTE = 0xF3.toByte()
    private val END_BYTE = 0xF4.toByte()

    fun addByte2(value: Byte): Boolean {
        return addByte(value)
    }

    init {
        addByteValue(START_BYTE)
        checkChecksum()
        checkLength()
    }

    /**
     * 第二个字节，校验值
     */
    private fun checkChecksum(): Boolean {
        return addBytes(checksumBuf)
    }

    /**
     * 第三、四个字节，数据长度
     */
    private fun checkLength(): Boolean {
        return addBytes(lengthBytes)
    }

    /**
     * Low byte first; for example 300 gives 0x2C then 0x01.
     */
    private fun intToBytes(len: Int) : ByteArray{
        return byteArrayOf((len and 0xff).toByte(),(len shr 8 and 0xff).toByte())
    }
    override fun toBytes(): ByteArray {
        if (!sent) {
            val tempBytes = super.toBytes()
            // Skips the four bytes init laid down, so only caller-added body bytes are counted and
            // checksummed.
            val bodyBytes = tempBytes.slice(4..tempBytes.size - 1)

            val lenBytes = intToBytes(bodyBytes.size)
            lengthBytes[0] = lenBytes[0]
            lengthBytes[1] = lenBytes[1]

            checksumBuf[0] = ByteUtils.checksum(
                byteArrayOf(
                    START_BYTE,
                    lenBytes[0],
                    lenBytes[1]
                )
            )
            //body checksum
            addByte(ByteUtils.checksum(bodyBytes.toByteArray()))
            addPlainByte(END_BYTE)
            sent = true
        }
        return super.toBytes()
    }

    override fun toString(): String {
        return "F3F4协议:${super.toString()}"
    }

    companion object Builder {
        fun build(init: ChecksumF3F4Frame.() -> Unit): ChecksumF3F4Frame {
            return ChecksumF3F4Frame().apply(init)
        }
    }
}
