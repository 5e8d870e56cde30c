/*
 * Sends one fade color: each channel is start + delta * i, truncated by toInt, so start 0, delta
 * 2.55, i 50 gives 127.
 */
package com.cyvizo.codey.instruction

import android.graphics.Color

internal class ColorFadeStep(
    private val r: Float,
    private val deltaR: Float,
    private val i: Int,
    private val g: Float,
    private val deltaG: Float,
    private val b: Float,
    private val deltaB: Float
) :
    Runnable {
    override fun run() {
        val sCmd = CodeyCommands
        val step = Color.rgb((r + deltaR * i).toInt(), (g + deltaG * i).toInt(), (b + deltaB * i).toInt())
        sCmd.sendRgbPercent(step)
    }

}
