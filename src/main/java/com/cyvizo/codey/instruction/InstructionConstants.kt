/*
 * Holds integer opcode values as compile-time constants in a companion object, reachable without
 * an instance.
 */
package com.cyvizo.codey.instruction

class InstructionConstants {
    companion object{
        const val OPCODE_A = 0x02
        const val OPCODE_B = 0x0D
        const val OPCODE_C = 0x0F
        const val OPCODE_D = 0x01
        const val OPCODE_E = 0x05
        const val OPCODE_F = 0x06
        const val OPCODE_G = 0x09
    }

}
