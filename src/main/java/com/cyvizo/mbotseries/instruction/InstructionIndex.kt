package com.cyvizo.mbotseries.instruction

/**
 * All fields are mutable, and data-class equality compares all three.
 */
data class InstructionIndex(
        var index: Byte,           // 指令 index
        var instructionFlag: Int,  // 指令类型
        var port: Int              // 接口
)
