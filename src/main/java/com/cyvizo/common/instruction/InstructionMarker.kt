package com.cyvizo.common.instruction

/**
 * 指令构建 DSL 的作用域标记
 */
@DslMarker
annotation class InstructionMarker
