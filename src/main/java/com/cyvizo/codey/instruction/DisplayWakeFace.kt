/*
 * Runnable that sends a fixed hex data string; playWakeMotion's second step.
 */
package com.cyvizo.codey.instruction

internal object DisplayWakeFace : Runnable {
    override fun run() {
        CodeyCommands.sendData("003c4242423c000000003c4242423c00")
    }

}
