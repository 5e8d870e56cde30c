/*
 * Creates a CodeyInstruction, with its start mark already added, and runs the block to write its
 * payload.
 */
package com.cyvizo.airblock.instruction

/**
 * DSL 入口：buildCodeyInstruction { addByte(...) }
 */
inline fun buildCodeyInstruction(block: CodeyInstruction.() -> Unit): CodeyInstruction {
    return CodeyInstruction().apply(block)
}
