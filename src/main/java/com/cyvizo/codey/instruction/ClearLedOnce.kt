/*
 * Runnable that sends black through CodeyCommands.sendRgbPercent; flashColorLoop's second step.
 */
package com.cyvizo.codey.instruction

import android.graphics.Color

internal object ClearLedOnce : Runnable {
    override fun run() {
        CodeyCommands.sendRgbPercent(Color.rgb(0, 0, 0))
    }
}
