/*
 * Holds two Int constants, read as ProtocolCodes.CODE_A and ProtocolCodes.CODE_B.
 */
package com.cyvizo.airblock.instruction

/**
 * 协议相关常量。
 */
class ProtocolCodes {
    companion object {
        const val CODE_A: Int = 0x43 // 'C'
        const val CODE_B: Int = 0x2C // ','
    }
}
