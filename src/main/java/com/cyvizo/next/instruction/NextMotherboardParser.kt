/*
 * Checks and routes frames delimited by 0xF3 and 0xF4. handleResponse verifies a checksum over the
 * bytes from index 4 and switches on the command byte at index 4. It then hands the frame to a
 * parser from responseParsers and passes the result to ResponseManager.dispatch. Frames with a bad
 * checksum or an unknown command are dropped.
 */
package com.cyvizo.next.instruction

import android.util.Log
import com.cyvizo.common.instruction.BaseInstruction2
import com.cyvizo.common.protocol.convert.ByteConverter
import com.cyvizo.common.response.RespondParserCollection
import com.cyvizo.common.response.ResponseManager

class NextMotherboardParser : BaseInstruction2(
    byteArrayOf(HEADER_BYTE),
    byteArrayOf(FOOTER_BYTE)
) {
    companion object {
        private const val HEADER_BYTE: Byte = 0xF3.toByte()
        private const val FOOTER_BYTE: Byte = 0xF4.toByte()

        private const val PAYLOAD_START = 4

        private const val STATUS_OFFSET = 6
        private const val RESULT_OFFSET = 9
    }

    private val responseParsers = RespondParserCollection().apply {
        // Reads data[index + 1], which is data[10] for 0x20 frames, and yields true unless that
        // byte equals 1.
        registerParser(0xF0 and 0xFF) { data, index ->
            Log.d("TestActicity", "result=${ByteConverter.toHexString(data, " ")}")
            data[index + 1].toInt() != 1
        }

        val c2 = NextProtocolConstants.PROTOCOL_CODES.commandPrefix2
        registerSubParser(c2[0].toInt(), c2[1].toInt()) { _, _ -> 0 }
    }

    /**
     * Sums bytes from index 4 up to the checksum byte at length - 2. For a length-8 frame with
     * 0x20, 0x01 at indexes 4 and 5, the checksum byte must be 0x21.
     */
    private fun verifyChecksum(data: ByteArray?): Boolean {
        val length = data?.size ?: 0
        if (data == null || length <= 3) return false

        var sum = 0
        for (i in 4 until length - 2) {
            sum += data[i]
        }
        return sum and 0xFF == (data[length - 2].toInt() and 0xFF)
    }

    override fun handleResponse(data: ByteArray?) {
        if (verifyChecksum(data)) {
            when (data!![PAYLOAD_START]) {
                0x20.toByte() -> if (responseParsers.hasParser(0xF0.toInt())) {
                    val result =
                        responseParsers.getParser((0xF0.toInt()))(data, RESULT_OFFSET)
                    ResponseManager.dispatch(0xF0.toInt(), result)
                }

                0x28.toByte() -> {
                    val key1 = data[STATUS_OFFSET]
                    val key2 = data[STATUS_OFFSET + 1]
                    // Both keys come from signed bytes, matching the toInt() used at registration.
                    if (responseParsers.hasSubParser(key1.toInt(), key2.toInt())) {
                        val result = responseParsers.getSubParser(key1.toInt(), key2.toInt())(
                            data,
                            STATUS_OFFSET + 1
                        )
                        ResponseManager.dispatch(key1.toInt(), result, key2.toInt())
                    }
                }
            }

        }
    }

    /**
     * Either marker is enough, so a fragment with only a header or only a footer also passes.
     */
    fun accepts(data: ByteArray): Boolean {
        return data.size > 2 && (data[0] == HEADER_BYTE || data[data.size - 1] == FOOTER_BYTE)
    }

}
