/*
 * Runnable that sends a fixed hex data string; playNodMotion's second step.
 */
package com.cyvizo.codey.instruction

internal object DisplaySadFace : Runnable {
    override fun run() {
        CodeyCommands.sendData("00000c1e3e3c000000003c3e1e0c0000")
    }

}
