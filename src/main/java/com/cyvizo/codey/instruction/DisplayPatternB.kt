/*
 * Runnable that sends a fixed hex data string; playDanceMotion's second step.
 */
package com.cyvizo.codey.instruction

internal object DisplayPatternB : Runnable {
    override fun run() {
        CodeyCommands.sendData("000c18181c0c000000000c1c18180c00")
    }

}
