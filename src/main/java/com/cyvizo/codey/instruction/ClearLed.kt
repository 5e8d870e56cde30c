/*
 * Runnable that sends black through CodeyCommands.sendRgbPercent when run.
 */
package com.cyvizo.codey.instruction

import android.graphics.Color

internal object ClearLed : Runnable {
    override fun run() {
        CodeyCommands.sendRgbPercent(Color.rgb(0, 0, 0))
    }
}
