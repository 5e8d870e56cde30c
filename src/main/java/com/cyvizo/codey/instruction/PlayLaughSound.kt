/*
 * Runnable sending the file name laugh.wav; first step of playDanceMotion.
 */
package com.cyvizo.codey.instruction

internal object PlayLaughSound : Runnable {
    override fun run() {
        CodeyCommands.sendFileName("laugh.wav")
    }

}
