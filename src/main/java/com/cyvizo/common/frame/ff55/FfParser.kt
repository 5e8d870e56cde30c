package com.cyvizo.common.frame.ff55

import com.cyvizo.common.mkinstruction.parse.FrameParser

/**
 * FfParser
 *
 * 0xff协议解析器
 */
class FfParser : FrameParser(HEAD_BYTES, TAIL_BYTES) {

    companion object {
        private const val HEADER_LEN: Int = 2
        private const val DATA_OFFSET: Int = HEADER_LEN + 3
        private const val TAIL_LENGTH: Int = 2
        private val HEAD_BYTES = byteArrayOf(0xFF.toByte(), 0x55)
        private val TAIL_BYTES = byteArrayOf(0x0D, 0x0A)
    }

    /**
     * check valid of the complete frame
     *
     * 1. check the header bytes
     * 2. check the end bytes
     */
    private fun isValidFrame(bytes: ByteArray?): Boolean {
        // The minimum length is 7 bytes: the first five bytes plus the 0x0D 0x0A tail. Only the
        // header and tail are checked; there is no checksum.
        return (null != bytes && bytes.size >= DATA_OFFSET + TAIL_LENGTH &&
                bytes[0] == HEAD_BYTES[0] && bytes[1] == HEAD_BYTES[1]
                && bytes[bytes.size - 2] == TAIL_BYTES[0]
                && bytes[bytes.size - 1] == TAIL_BYTES[1])
    }

    /**
     * a complete frame was received
     *
     * decode the package, and let the data call back process the data
     */
    override fun onFrame(bytes: ByteArray) {
        if (isValidFrame(bytes)) {
            // The command is the byte right after the header, at index 2. Data starts at index 5
            // and stops before the two tail bytes.
            val cmd = bytes[HEADER_LEN]
            getCallback()?.apply {
                val dataSize = bytes.size - DATA_OFFSET - TAIL_LENGTH
                val data = ByteArray(dataSize)
                System.arraycopy(bytes, DATA_OFFSET, data, 0, dataSize)
                onResponse(cmd.toInt(), DATA_OFFSET, bytes, data)
            }
        }
    }
}
