/*
 * Runnable sending its stored color to sendRgbPercent; first step of flashColorLoop.
 */
package com.cyvizo.codey.instruction

internal class SetLedColorOnce(private val color: Int) : Runnable {
    override fun run() {
        CodeyCommands.sendRgbPercent(color)
    }

}
