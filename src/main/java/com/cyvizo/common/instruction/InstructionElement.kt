/*
 * The contract for one serializable piece of an instruction: its bytes and their declared length.
 */
package com.cyvizo.common.instruction

interface InstructionElement {
    fun toBytes(): ByteArray
    fun byteLength(): Int
}
