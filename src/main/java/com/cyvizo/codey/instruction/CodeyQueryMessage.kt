package com.cyvizo.codey.instruction

/**
 * Asks about the Wi-Fi firmware update (0F 09, whose sub-command 01 starts it): 02 for its state,
 * 03 for its progress. The robot answers with a 0F 09 frame.
 */
class CodeyQueryMessage(type: Int) : CodeyProtocolMessage() {
    init {
        appendByte(0x0F)
        addByteValue(0x09)
        addByte(type.toByte())
    }

    companion object {
        const val UPDATE_STATUS = 0x02
        const val UPDATE_PROGRESS = 0x03
    }
}
