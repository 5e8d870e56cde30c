package com.cyvizo.common.frame.f3f4

import com.cyvizo.common.protocol.convert.ByteConverter as InstructionUtil
import com.cyvizo.common.mkinstruction.parse.FrameParser

/**
 * LengthPrefixedParser
 *
 * 0xf3协议解析器
 */
/**
 *
 * @param cmdIndex command byte index
 * @param dataIndex index of the first data byte, 产生数据回调的数据位
 * @param cmdSize Int command size
 * @param tailNonDataSize number of non-data bytes at the end of a frame
 */
class LengthPrefixedParser(
    private val cmdIndex: Int, private val dataIndex: Int,
    private val cmdSize: Int = DEFAULT_CMD_SIZE, private val tailNonDataSize: Int = DEFAULT_TAIL_SIZE
) : FrameParser(byteArrayOf(HEAD_BYTE), byteArrayOf(TAIL_BYTE)) {

    companion object {
        private const val DATA_FIELD_INDEX = 3
        private const val DATA_OFFSET: Int = 4
        private const val HEAD_BYTE = 0xF3.toByte()
        private const val TAIL_BYTE = 0xF4.toByte()
        private const val DEFAULT_CMD_SIZE = 1
        private const val DEFAULT_TAIL_SIZE = 2
    }

    /**
     * Only frames starting with 0xF3 take their length from the two length bytes; other frames use
     * the base rule.
     */
    override fun frameLength(buffer: ByteArray): Int {
        return if (buffer[0] != HEAD_BYTE) {
            super.frameLength(buffer)
        } else {
            val dataSize = InstructionUtil.bytesToInt(byteArrayOf(buffer[2], buffer[3]))
            // Four header bytes plus dataSize plus 1; for example, length 3 gives 8.
            DATA_OFFSET + dataSize + 1
        }
    }

    /**
     * check valid of the complete frame
     *
     * 1. check the length of a frame
     * 2. check the checksum of the header
     * 3. check the checksum of the data
     *
     * 1 + 1 + 2 + 2
     *   2                    bytes
     * [F3][CHECKSUM][LEN][LEN][*][...][*][CHECKSUM][F4]
     *                    0   1    2    3   totalBytes
     */
    private fun isValidFrame(bytes: ByteArray?): Boolean {
        // Six bytes is the smallest frame: four header bytes, then the body checksum and the tail,
        // with empty data.
        if (null == bytes || bytes.size < 6) {
            return false
        }
        // The header checksum is computed over the head byte and the two length bytes, in the same
        // way ChecksumF3F4Frame writes it.
        if (ByteUtils.checksum(
                byteArrayOf(
                    HEAD_BYTE,
                    bytes[2],
                    bytes[3]
                )
            ) != bytes[1]
        ) {
            return false
        }
        val dataSize = InstructionUtil.bytesToInt(
            byteArrayOf(
                bytes[2],
                bytes[3]
            )
        )
        val checksumIndex = dataSize + 4
        // Rejects a length that would place the body checksum at or past the end of the frame.
        if (dataSize < 0 || checksumIndex >= bytes.size) {
            return false
        }
        // The data checksum is taken over the data bytes starting at index 4, and the byte right
        // after them must match it.
        val dataChecksum = ByteUtils.checksum(bytes, 4, dataSize)
        return dataChecksum == bytes[checksumIndex]
    }

    /**
     * a complete frame was received
     *
     * decode the package, and let the data call back process the data
     */
    override fun onFrame(bytes: ByteArray) {
        if (isValidFrame(bytes)) {
            //解析命令类型
            val cmdBytes = ByteArray(cmdSize)
            System.arraycopy(bytes, cmdIndex, cmdBytes, 0, cmdSize)
            // The command may span several bytes starting at cmdIndex, as set by the constructor.
            val cmd = InstructionUtil.bytesToInt(cmdBytes)
            getCallback()?.apply {
                var data = byteArrayOf()
                // A frame with nothing between dataIndex and the tail yields an empty array
                // instead of a negative-size allocation.
                val dataSize = bytes.size - dataIndex - tailNonDataSize
                if (dataSize > 0) {
                    data = ByteArray(dataSize)
                    System.arraycopy(bytes, dataIndex, data, 0, dataSize)
                }
                onResponse(cmd, dataIndex, bytes, data)
            }
        }
    }

}
