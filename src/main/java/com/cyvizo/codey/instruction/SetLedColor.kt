/*
 * Runnable sending its stored color to sendRgbPercent; first step of flashColor.
 */
package com.cyvizo.codey.instruction

internal class SetLedColor(private val color: Int) : Runnable {
    override fun run() {
        CodeyCommands.sendRgbPercent(color)
    }

}
