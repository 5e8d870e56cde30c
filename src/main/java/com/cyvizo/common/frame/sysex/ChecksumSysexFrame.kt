/*
 * Builds an F0-framed message: after caller bytes are added, the first toBytes call hands the
 * whole buffer so far to addDecodedByte and appends F7, and the sent flag keeps that from
 * repeating.
 */
package com.cyvizo.common.frame.sysex

import com.cyvizo.common.codec.ByteMessage

class ChecksumSysexFrame : ByteMessage() {
    private var sent = false
    private val START_BYTE = 0xF0.toByte() //sysex
    private val END_BYTE =  0xF7.toByte()

    init {
        addByteValue(START_BYTE)
    }

    override fun toBytes(): ByteArray {
        if (!sent) {
            addDecodedByte(super.toBytes())
            addPlainByte(END_BYTE)
            sent = true
        }
        return super.toBytes()
    }

    override fun toString(): String {
        return "F0F7协议:${super.toString()}"
    }

    companion object Builder {
        fun build(init: ChecksumSysexFrame.() -> Unit): ChecksumSysexFrame {
            return ChecksumSysexFrame().apply(init)
        }
    }
}
