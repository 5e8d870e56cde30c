/*
 * buildOnlineInstruction runs the caller's block on a new protocol message. The other two builders
 * first write a fixed three-byte header, then use apply so the caller's bytes always follow it.
 */
package com.cyvizo.codey.instruction.online

import com.cyvizo.airblock.instruction.CodeyInstruction
import com.cyvizo.codey.instruction.CodeyProtocolMessage

fun buildOnlineInstruction(init: CodeyProtocolMessage.() -> Unit): CodeyProtocolMessage {
    val message = CodeyProtocolMessage()
    message.init()
    return message
}

fun buildCodeyInstruction(init: CodeyInstruction.() -> Unit): CodeyInstruction {
    return com.cyvizo.airblock.instruction.buildCodeyInstruction {
        addByte(0x01)
        addByte(0x67)
        addByte(0x01)
    }.apply(init)
}

fun buildRockyInstruction(init: CodeyInstruction.() -> Unit): CodeyInstruction {
    return com.cyvizo.airblock.instruction.buildCodeyInstruction {
        addByte(0x02)
        addByte(0x63)
        addByte(0x10)
    }.apply(init)
}
