package com.cyvizo.common.instruction

/** Told every frame an instruction sends. */
interface InstructionListener {
    fun onData(data: ByteArray)
}
