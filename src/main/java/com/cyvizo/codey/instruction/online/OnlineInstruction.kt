package com.cyvizo.codey.instruction.online

import com.cyvizo.airblock.instruction.InstructionFactory
import com.cyvizo.airblock.instruction.OnlineInstructionBuilder
import com.cyvizo.codey.instruction.CodeyProtocolMessage

fun buildOnlineInstruction(init: CodeyProtocolMessage.() -> Unit): CodeyProtocolMessage {
    val message = CodeyProtocolMessage()
    message.init()
    return message
}

fun buildCodeyInstruction(init: OnlineInstructionBuilder.() -> Unit): OnlineInstructionBuilder {
    return InstructionFactory.create {
        // These three header bytes are written first. init runs afterwards through apply, so the
        // command and payload always follow the header.
        writeByte(0x01)
        writeByte(0x67)
        writeByte(0x01)
    }.apply(init)
}

fun buildRockyInstruction(init: OnlineInstructionBuilder.() -> Unit): OnlineInstructionBuilder {
    return InstructionFactory.create {
        // Same order as buildCodeyInstruction, with a different three-byte header.
        writeByte(0x02)
        writeByte(0x63)
        writeByte(0x10)
    }.apply(init)
}
