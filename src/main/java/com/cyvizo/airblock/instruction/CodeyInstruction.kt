/*
 * Frames Codey instructions the same way as AirBlockInstruction but with no header. The start byte
 * 0xF0 is marked in init, and the 0xF7 end step runs once.
 */
package com.cyvizo.airblock.instruction

import com.cyvizo.common.instruction.InstructionBuilder

/**
 * Codey 指令封装：追加固定帧头并补充终结字节，载荷由调用方填充。
 */
class CodeyInstruction : InstructionBuilder() {
    private val startByte: Byte = 0xF0.toByte()
    private val endByte: Byte = 0xF7.toByte()

    private var finished = false

    init {
        addByteMark(startByte)
    }

    /**
     * The finished flag keeps repeated calls from closing the frame again.
     */
    override fun toBytes(): ByteArray {
        if (!finished) {
            parseBytes(super.toBytes())
            addByteFlag(endByte)
            finished = true
        }
        return super.toBytes()
    }

    override fun toString(): String {
        return "Codey协议:" + super.toString()
    }

}
