/*
 * Checks each incoming frame that starts with 0xF3 and passes its decoded payload to
 * ResponseManager. onReceive validates the header checksum, the length and the frame checksum. It
 * then takes the instruction byte at dataIndex, runs the parser registered for it in init, and
 * dispatches the result together with responseId. responseId is state shared between parsing and
 * dispatch: it is reset to -1 for each frame and set only by the command 15 parser, which also
 * chooses a sub-parser by that same byte.
 */
package com.cyvizo.codey.instruction

import com.cyvizo.common.frame.f3f4.ByteUtils as FrameChecksum
import com.cyvizo.common.instruction.BaseInstruction2
import com.cyvizo.common.response.RespondParserCollection
import com.cyvizo.common.response.ResponseManager
import java.nio.ByteBuffer

class CodeyRespondParser :
    BaseInstruction2(
        header, footer
    ) {

    private val parsers = RespondParserCollection()

    private var responseId = -1

    init {
        // This copies the data content after the instruction byte into a new buffer and returns
        // the buffer's second byte. For a data length of 4 it copies bytes 5 to 7 and returns
        // bytes[6].
        parsers.registerParser(13) { bytes: ByteArray, index: Int ->
            val size = frameDataLength(bytes) - 1
            ByteBuffer.allocate(size)
                .put(bytes, dataIndex + 1, size)
                .array()[1].toInt()
        }
        parsers.registerParser(15) { bytes, index ->
            responseId = bytes[index + 1].toInt()
            parsers.getSubParser(15, bytes[index + 1].toInt()).invoke(bytes, index + 1)
        }
        parsers.registerSubParser(15, 1) { bytes, index ->
            intArrayOf(bytes[index + 1].toInt(), bytes[index + 4].toInt())
        }

        parsers.registerSubParser(15, 5) { bytes, index ->
            intArrayOf(bytes[index + 1].toInt(), bytes[index + 2].toInt())
        }

        parsers.registerSubParser(15, 6) { bytes, index ->
            intArrayOf(1, bytes[index + 1].toInt())
        }

        parsers.registerSubParser(15, 9) { bytes, index ->
            intArrayOf(bytes[index + 1].toInt(), bytes[index + 2].toInt())
        }
        // file upload acknowledgement: sub-command, status
        parsers.registerParser(FirmwareUploadTask.COMMAND) { bytes, index ->
            intArrayOf(bytes[index + 1].toInt(), bytes[index + 2].toInt())
        }
    }

    /**
     * 数据帧结构如下：
     * Head | Head Checksum | Data Length | Data Content | Frame Checksum | Footer
     * 0xF3 |     0xXX      |    XXXX     |     XXXX     |      0xXX      | 0xF4
     */
    private fun isValidFrame(bytes: ByteArray?): Boolean {
        // Six bytes cover the header, header checksum, two length bytes, frame checksum and
        // footer.
        if (bytes != null && bytes.size >= 6) {
            // check for header checksum
            val data = byteArrayOf(
                header[0],
                bytes[lengthLowIndex],
                bytes[lengthHighIndex]
            )
            if (FrameChecksum.checksum(data) != bytes[checksumIndex]) {
                return false
            }
            // check for frame checksum
            val dataLength = frameDataLength(bytes)

            // dataIndex + dataLength is where the frame checksum sits. With a data length of 3 it
            // is at position 7, so the frame must hold at least 8 bytes.
            if (dataLength < 1 || dataIndex + dataLength >= bytes.size) {
                return false
            }
            val checkSum = FrameChecksum.checksum(
                bytes,
                dataIndex,
                dataLength
            )
            return checkSum == bytes[dataIndex + dataLength]
        }
        return false
    }

    private fun frameDataLength(bytes: ByteArray): Int {
        // The length is little-endian, and masking stops bytes of 0x80 and above from
        // sign-extending. Low 0x90 and high 0x01 give 144 + 256 = 400.
        return (bytes[lengthLowIndex].toInt() and 0xFF) +
                256 * (bytes[lengthHighIndex].toInt() and 0xFF)
    }

    override fun onReceive(bytes: ByteArray) {
        if (isValidFrame(bytes)) {
            // The reset stops a frame without command 15 from reporting the id left over from an
            // earlier frame.
            responseId = -1
            val instruction = bytes[dataIndex]
            // The instruction byte converts as a signed value, so bytes of 0x80 and above give
            // negative keys.
            if (parsers.hasParser(instruction.toInt())) {
                val response = parsers.getParser(instruction.toInt()).invoke(bytes, dataIndex)
                ResponseManager.dispatch(instruction.toInt(), response, responseId)
            }
        }
    }

    companion object {
        private val header = byteArrayOf(
            0xF3.toByte(),
        )
        private val footer = byteArrayOf(
            0xF4.toByte(),
        )

        /**
         * These offsets follow the layout above: checksum at 1, length low at 2, length high at 3
         * and data starting at 4.
         */
        private var checksumIndex = 1
        private var lengthLowIndex = 2
        private var lengthHighIndex = 3
        private var dataIndex = 4
    }
}
