/*
 * Validates frames delimited by 0xF8 and 0xF9 and routes them by the command byte at index 3. For
 * 0x60 and 0x70 frames it looks up a parser in one shared table, keyed by the byte at index 4 or
 * 5, and passes the result to ResponseManager.dispatch. 0x10 frames go to the servo notification.
 * The table is filled once in init.
 */
package com.cyvizo.next.instruction

import com.cyvizo.common.instruction.BaseInstruction2
import com.cyvizo.common.frame.sysex.VarintCodec as InstructionUtils
import com.cyvizo.common.response.RespondParserCollection
import com.cyvizo.common.response.ResponseManager

/**
 * NEXT机器人响应解析器
 * 用于解析和处理来自Next机器人的响应数据
 * 
 * @see ResponseManager 用于处理已解析的响应数据
 * @see RespondParserCollection 用于管理响应解析器
 */
class NextRespondParser : BaseInstruction2(
    byteArrayOf(HEADER_BYTE),
    byteArrayOf(FOOTER_BYTE)
){
    private val responseParsers = RespondParserCollection()

    companion object {
        private const val HEADER_BYTE: Byte = 0xF8.toByte()
        private const val FOOTER_BYTE: Byte = 0xF9.toByte()
        private const val MIN_LENGTH = 3
        private const val PAYLOAD_END = 5
        private const val DATA_OFFSET = 4

        private const val VALUE_OFFSET = 1
    }

    init {
        registerParsers()
    }

    private fun registerParsers() {
        responseParsers.apply {
            // Frame bytes 1 and 2 are read at fixed positions whatever index is, plus a value
            // decoded from index to index + 5.
            registerParser(0x36) { data, index ->
                intArrayOf(
                    data[VALUE_OFFSET].toInt(),
                    data[VALUE_OFFSET + 1].toInt(),
                    InstructionUtils.decodeInt(data, index, index + 5)
                )
            }

            // This key and 0x07 dispatch a constant 0, so listeners only learn that the frame
            // arrived.
            registerParser(0x2d) { _, _ -> 0 }

            registerParser(0x73) { data, index ->
                InstructionUtils.decodeInt(data, index, index + 1)
            }

            registerParser(0x07) { _, _ -> 0 }

            registerParser(0x40) { data, _ ->
                intArrayOf(
                    data[VALUE_OFFSET].toInt(),
                    data[VALUE_OFFSET + 1].toInt()
                )
            }

            registerParser(0x41) { data, index ->
                intArrayOf(
                    data[VALUE_OFFSET].toInt(),
                    data[VALUE_OFFSET + 1].toInt(),
                    InstructionUtils.decodeInt(data, index, index + 1)
                )
            }
        }
    }

    /**
     * 验证数据包的校验和
     * @param data 需要验证的数据包
     * @return true 如果校验和验证通过
     */
    private fun verifyChecksum(data: ByteArray?): Boolean {
        val length = data?.size ?: 0
        if (data == null || length <= 3) return false

        var sum = 0
        // Sums bytes 1 to length - 3, keeps 7 bits and compares them with the signed byte at
        // length - 2, so a checksum byte of 0x80 or more never matches. For example, 0x10 + 0x70 =
        // 0x80 needs checksum 0x00.
        for (i in 1 until length - 2) {
            sum += data[i]
        }
        return sum and 0x7F == data[length - 2].toInt()
    }

    /**
     * 处理状态响应
     */
    private fun handleStatus(data: ByteArray) {
        val type = data[1].toInt()
        // Bytes of 0x80 and above are negative after toInt, so they are skipped along with 0.
        if (type > 0) {
            val status = data[2]
            ResponseManager.notifyServoManage(type, status.toInt())
        }
    }

    /**
     * 处理传感器响应
     */
    private fun handleSensorResponse(data: ByteArray) {
        val port = data[5].toInt()
        // Uses the same table as handleValueResponse, but keys on byte 5 and parses from index 6.
        if (responseParsers.hasParser(port)) {
            val result = responseParsers.getParser(port)(data, 6)
            ResponseManager.dispatch(port, result)
        }
    }

    /**
     * 处理数值响应
     */
    private fun handleValueResponse(data: ByteArray) {
        val type = data[4].toInt()
        if (responseParsers.hasParser(type)) {
            val result = responseParsers.getParser(type)(data, 5)
            ResponseManager.dispatch(type, result)
        }
    }

    override fun handleResponse(data: ByteArray) {
        if (verifyChecksum(data)) {
            when (data[3]) {
                0x60.toByte() -> handleValueResponse(data)
                0x70.toByte() -> handleSensorResponse(data)
                0x10.toByte() -> handleStatus(data)
            }
        }
    }

    fun accepts(data: ByteArray): Boolean {
        return data.size > 2 && (data[0] == HEADER_BYTE || data[data.size - 1] == FOOTER_BYTE)
    }
}
