/*
 * Follows the same decoding path as MbotRespondParser, but is public and registers a decoder only
 * for flag 1. It validates a frame and matches the index byte at offset 2 against IndexPool. It
 * then decodes a little-endian float from offset 4 and dispatches the port and value to
 * ResponseManager.
 */
package com.cyvizo.mbotseries.instruction.mbot

import com.cyvizo.mbotseries.instruction.InstructionIndex
import com.cyvizo.common.instruction.BaseInstruction2
import com.cyvizo.common.instruction.IndexPool
import com.cyvizo.common.response.RespondParserCollection
import com.cyvizo.common.response.ResponseManager
import java.nio.ByteBuffer
import java.nio.ByteOrder

class StarterRespondParser: BaseInstruction2(HEADER, FOOTER) {
    private val parsers = RespondParserCollection()

    /**
     * Requires at least eight bytes and 0x02 at offset 3 before any lookup takes place.
     */
    private fun isValidFrame(buffer: ByteArray) = buffer.size > 7 && buffer[3].toInt() == 0x02

    private fun readFloat(buffer:ByteArray, startIndex:Int):Float{
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).apply {
            put(buffer,startIndex,4)
        }.getFloat(0)
    }

    override fun onFrameReceived(buffer: ByteArray) {
        if (!isValidFrame(buffer)) return

        val instructionIndex = buffer[2]
        // A frame whose index has no pending entry is ignored.
        val idx = IndexPool.instance.take(instructionIndex)
        if (idx != null)
        {
            val instructionIdx = idx as InstructionIndex
            val instructionFlag = instructionIdx.instructionFlag
            val parser = parsers.getParser(instructionFlag)

            // The cast to Float holds because the only registered decoder returns the result of
            // readFloat.
            val respond = parser.invoke(buffer,0) as Float
            ResponseManager.dispatch(instructionFlag, floatArrayOf(instructionIdx.port.toFloat(),respond))
        }
    }

    init {
        // 1-超声波
        parsers.registerParser(1) {bf,_ -> readFloat(bf,4)}
    }

    companion object{
        /**
         * 0xff 0x55 and CR LF are passed to the base class as the frame header and footer.
         */
        private val HEADER = byteArrayOf(0xff.toByte(),0x55)
        private val FOOTER = byteArrayOf(0x0d,0x0a)
    }
}
