package com.cyvizo.common.util

import android.graphics.Color

/**
 * Colour conversions for the colour pickers: hue in degrees (0..360), saturation and brightness
 * 0..1, red, green and blue 0..255.
 */
object HsbRgbUtil {
    /** [red, green, blue] of the colour. */
    @JvmStatic
    fun hsbToRgb(hue: Float, saturation: Float, brightness: Float): IntArray {
        val color = hsb2rgb(hue, saturation, brightness)
        return intArrayOf(Color.red(color), Color.green(color), Color.blue(color))
    }

    /** The opaque colour int. */
    @JvmStatic
    fun hsb2rgb(hue: Float, saturation: Float, brightness: Float): Int =
        Color.HSVToColor(floatArrayOf(hue.coerceIn(0f, 360f) % 360f, saturation, brightness))

    /** [hue, saturation, brightness] of the colour. */
    @JvmStatic
    fun rgb2hsb(red: Int, green: Int, blue: Int): FloatArray =
        FloatArray(3).also { Color.RGBToHSV(red, green, blue, it) }
}
