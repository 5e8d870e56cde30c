/*
 * Runnable sending the file name sad.wav; first step of playNodMotion.
 */
package com.cyvizo.codey.instruction

internal object PlaySadSound : Runnable {
    override fun run() {
        CodeyCommands.sendFileName("sad.wav")
    }

}
