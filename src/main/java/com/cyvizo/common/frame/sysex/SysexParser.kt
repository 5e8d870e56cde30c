package com.cyvizo.common.frame.sysex

import com.cyvizo.common.mkinstruction.parse.FrameParser

/**
 * SysexParser
 *
 * 0xF0协议解析器
 */
class SysexParser : FrameParser(START_BYTES, END_BYTES) {

    companion object {
        private const val CMD_INDEX: Int = 4
        private const val DATA_OFFSET: Int = CMD_INDEX + 1
        private const val TAIL_LENGTH: Int = 2
        private val START_BYTES = byteArrayOf(0xF0.toByte())
        private val END_BYTES = byteArrayOf(0xF7.toByte())
    }

    /**
     * check valid of the complete frame
     *
     * 1. check the header bytes
     * 2. check the end bytes
     * 3. check the checksum of the current frame
     */
    private fun isValidFrame(bytes: ByteArray?): Boolean {
        // The shortest accepted frame is 7 bytes: DATA_OFFSET (5) plus the checksum byte and 0xF7.
        // The byte just before 0xF7 must equal the checksum computed from index 1.
        return (null != bytes && bytes.size >= DATA_OFFSET + TAIL_LENGTH && bytes[0] == START_BYTES[0]
                && bytes[bytes.size - 1] == END_BYTES[0]
                && VarintCodec.checksum(bytes, 1, bytes.size - TAIL_LENGTH) == bytes[bytes.size - TAIL_LENGTH])
    }

    /**
     * a complete frame was received
     *
     * decode the package, and let the callback process the data
     */
    override fun onFrame(bytes: ByteArray) {
        if (isValidFrame(bytes)) {
            val cmd = bytes[CMD_INDEX]
            getCallback()?.apply {
                // Data excludes the first five bytes and the checksum and end byte; for example, a
                // 9-byte frame gives 2 data bytes.
                val dataSize = bytes.size - DATA_OFFSET - TAIL_LENGTH
                val data = ByteArray(dataSize)
                System.arraycopy(bytes, DATA_OFFSET, data, 0, dataSize)
                onResponse(cmd.toInt(), DATA_OFFSET, bytes, data)
            }
        }
    }

}
