/*
 * Builds a Next frame that opens with header byte -8; the first toBytes call passes every byte so
 * far to the inherited appendChecksum and adds trailer -7, and later calls add nothing more.
 */
package com.cyvizo.next.instruction

import com.cyvizo.common.instruction.InstructionBuilder

class NextFrameInstruction : InstructionBuilder() {
    private val headerByte: Byte = -8
    private var finalized: Boolean = false
    private val trailerByte: Byte = -7

    init {
        this.addByteMark(headerByte)
    }

    // Appends the checksum and trailer once, on first access
    override fun toBytes(): ByteArray {
        if (!finalized) {
            appendChecksum(super.toBytes())
            addByteFlag(trailerByte)
            finalized = true
        }
        return super.toBytes()
    }

    override fun toString(): String = "Next协议:" + super.toString()
}
