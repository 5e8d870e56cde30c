/*
 * Runnable sending the file name wake.wav; first step of playWakeMotion.
 */
package com.cyvizo.codey.instruction

internal object PlayWakeSound : Runnable {
    override fun run() {
        CodeyCommands.sendFileName("wake.wav")
    }

}
