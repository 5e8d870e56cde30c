/*
 * Builds NextFrameInstruction objects: createInstruction runs a configuration block on a new
 * instance, and each helper writes its fixed leading bytes before running the caller's block, so
 * the caller's bytes always come after them.
 */
package com.cyvizo.next.instruction

fun createInstruction(init: NextFrameInstruction.() -> Unit): NextFrameInstruction {
    return NextFrameInstruction().apply(init)
}

fun nextStm32Instruction(port: Byte, init: NextFrameInstruction.() -> Unit): NextFrameInstruction =
    createInstruction {
        addByte(port)
        addByte(0xff.toByte())
        addByte(0x70.toByte())
        // The STM32 and ESP32 prefixes differ only in this last byte: 0x01 here, 0x00 there.
        addByte(0x01.toByte())
        init()
    }

fun nextEsp32Instruction(port: Byte, init: NextFrameInstruction.() -> Unit): NextFrameInstruction =
    createInstruction {
        addByte(port)
        addByte(0xff.toByte())
        addByte(0x70.toByte())
        addByte(0x00.toByte())
        init()
    }

fun nextServoInstruction(port: Byte, address: Byte, init: NextFrameInstruction.() -> Unit): NextFrameInstruction =
    createInstruction {
        addByte(port)
        addByte(address)
        addByte(0x60.toByte())
        init()
    }
