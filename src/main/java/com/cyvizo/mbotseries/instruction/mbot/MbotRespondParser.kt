/*
 * Decodes reply frames from the robot and forwards sensor values to ResponseManager. For each
 * frame passed to onFrameReceived, it checks the length and a marker byte. It then uses the byte
 * at offset 2 to take back the InstructionIndex that a query stored in IndexPool. Finally it picks
 * the decoder registered for that entry's flag and dispatches the port together with the decoded
 * float.
 */
package com.cyvizo.mbotseries.instruction.mbot

import com.cyvizo.common.instruction.BaseInstruction2
import com.cyvizo.common.instruction.IndexPool
import com.cyvizo.common.response.RespondParserCollection
import com.cyvizo.common.response.ResponseManager
import com.cyvizo.mbotseries.instruction.InstructionIndex
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class MbotRespondParser:BaseInstruction2(HEADER,FOOTER) {
    private val parsers = RespondParserCollection()

    /**
     * More than seven bytes guarantees that offsets 4 through 7 exist for readFloat.
     */
    private fun isValidFrame(buffer: ByteArray) = buffer.size > 7 && buffer[3].toInt() == 0x02

    private fun readFloat(buffer:ByteArray,startIdx:Int):Float{
        // Copies four bytes into a little-endian buffer and reads them as an IEEE 754 float.
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).apply {
            put(buffer,startIdx,4)
        }.getFloat(0)
    }

    override fun onFrameReceived(buffer: ByteArray) {
        if (!isValidFrame(buffer)) return

        val instructionIndex = buffer[2]
        // Frames whose index has no pending entry are dropped without any output.
        val idx = IndexPool.instance.take(instructionIndex)
        if (idx != null)
        {
            val instructionIdx = idx as InstructionIndex
            val instructionFlag = instructionIdx.instructionFlag
            val parser = parsers.getParser(instructionFlag)

            val respond = parser.invoke(buffer,0) as Float
            // Listeners receive the pair port then value, so a query on port 3 that yields 12.5
            // produces [3.0, 12.5].
            ResponseManager.dispatch(instructionFlag, floatArrayOf(instructionIdx.port.toFloat(),respond))
        }
    }

    init {
        // 1-超声波，2-巡线，3-光线
        parsers.registerParser(1) {bf,_ -> readFloat(bf,4)}
        parsers.registerParser(2) {bf,_ -> readFloat(bf,4)}
        parsers.registerParser(3) {bf,_ -> readFloat(bf,4)}
    }

    companion object{
        private val HEADER = byteArrayOf(0xff.toByte(),0x55)
        private val FOOTER = byteArrayOf(0x0d,0x0a)
    }
}
