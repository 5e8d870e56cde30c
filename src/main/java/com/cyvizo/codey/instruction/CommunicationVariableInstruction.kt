package com.cyvizo.codey.instruction

/**
 * Sets a named variable of the program running on Codey: 02, then the name and the value, each
 * written as its UTF-8 byte count plus one, its bytes and a 0x00 (as the Wi-Fi messages write theirs).
 */
class CommunicationVariableInstruction(name: String, value: String) : CodeyProtocolMessage() {
    init {
        appendByte(0x02)
        for (text in arrayOf(name, value)) {
            val bytes = text.toByteArray()
            addByte(bytes.size.toByte().inc())
            addBytes(bytes)
            addByte(0x00)
        }
    }
}
