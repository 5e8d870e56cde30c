package com.cyvizo.codey.instruction

/**
 * Sets a named variable of the program running on Codey: 02, then the name and the value, each
 * written as its length plus one, its characters and a 0x00 (as the Wi-Fi messages write theirs).
 */
class CommunicationVariableInstruction(name: String, value: String) : CodeyProtocolMessage() {
    init {
        appendByte(0x02)
        for (text in arrayOf(name, value)) {
            addByte(text.length.toByte().inc())
            addBytes(text.toByteArray())
            addByte(0x00)
        }
    }
}
