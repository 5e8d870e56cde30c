/*
 * Holds fixed one-byte values and builds Rj25Instruction objects by applying a configuration
 * lambda to a new instance once its header is in place.
 */
package com.cyvizo.common.instruction

object InstructionFactory {

    /**
     * 0x00 数据块的固定部分
     */
    const val TYPE_ONE_BYTE_ZERO = 0x00.toByte()

    /**
     * 0x01 数据块的固定部分
     */
    const val TYPE_ONE_BYTE_ONE = 0x01.toByte()

    /**
     * 0x02 数据块的固定部分
     */
    const val TYPE_ONE_BYTE_TWO = 0x02.toByte()

    fun createRj25(builder: Rj25Instruction.() -> Unit) = Rj25Instruction().apply(builder)


}
