/*
 * Builds Android Path strokes for two fixed words in a design space about 151 units wide and 36
 * tall, scaled to pixels by ScreenUtils.unitScale. pathsForWord picks one of two private getters.
 * Each getter creates a fresh list of independent Paths on every access, so callers may keep or
 * change them freely. Every coordinate goes through toPixelX or toPixelY, which add a fixed margin
 * before scaling.
 */
package com.cyvizo.next.ui.arm

import android.graphics.Path
import android.graphics.RectF
import cc.makeblock.makeblock.engine.utils.ScreenUtils

class WordPathBuilder {

    private val block: List<Path>
        get() {
            val paths = ArrayList<Path>()
            // Zero, so every term of the form n * thickness below is 0; for example 12f *
            // thickness puts a point on the left edge x = 0, and 18f * thickness puts it on the
            // top edge y = 0.
            val thickness = 0f

            var path = Path()
            paths.add(path)
            path.moveTo(toPixelX(12f * thickness), toPixelY(18f * thickness))
            path.lineTo(toPixelX(12f * thickness), toPixelY(36f))


            path = Path()
            paths.add(path)
            path.moveTo(toPixelX(12f * thickness), toPixelY(18f * thickness))
            path.lineTo(toPixelX(12f), toPixelY(18f * thickness))
            // The rect spans x 0 to 24 and y 0 to 17.64, so the half-arc from -90 to +90 degrees
            // starts at its top centre (12, 0), where the last line ended, and bulges right to end
            // at (12, 17.64); the second arc repeats this for y 18.36 to 36.
            path.arcTo(
                    RectF(toPixelX(12f * thickness), toPixelY(18f * thickness), toPixelX(24f), toPixelY(17.64f)),
                    -90f,
                    180f
            )
            path.lineTo(toPixelX(12f * thickness), toPixelY(17.64f))
            path.lineTo(toPixelX(12f * thickness), toPixelY(18.36f))
            path.lineTo(toPixelX(12f), toPixelY(18.36f))
            path.arcTo(
                    RectF(toPixelX(12f * thickness), toPixelY(18.36f), toPixelX(24f), toPixelY(36f)),
                    -90f,
                    180f
            )
            path.lineTo(toPixelX(12f * thickness), toPixelY(36f))

            path = Path()
            paths.add(path)
            path.moveTo(toPixelX(3f * 12f), toPixelY(18f * thickness))
            path.lineTo(toPixelX(3f * 12f), toPixelY(36f))
            path.lineTo(toPixelX(4.5f * 12f), toPixelY(36f))

            path = Path()
            paths.add(path)
            path.addOval(
                    RectF(toPixelX(5.2f * 12f), toPixelY(0f), toPixelX(88.8f), toPixelY(36f)),
                    Path.Direction.CCW
            )


            path = Path()
            paths.add(path)
            // Sweeping -300 degrees from -30 leaves a 60 degree opening centred on the right side,
            // between -30 and +30 degrees of the oval spanning x 98.4 to 124.8.
            path.arcTo(
                    RectF(
                            toPixelX(8.2f * 12f),
                            toPixelY(0f), toPixelX(124.799995f),
                            toPixelY(36f)
                    ),
                    -30f,
                    -300f
            )
            path = Path()
            paths.add(path)
            path.moveTo(toPixelX(11.2f * 12f), toPixelY(18f * thickness))
            path.lineTo(toPixelX(11.2f * 12f), toPixelY(36f))

            path = Path()
            paths.add(path)
            // These two lines meet at (134.4, 18), coming from (151.2, 3.6) and going on to
            // (151.2, 36).
            path.moveTo(toPixelX(151.20001f), toPixelY(0.3f * 12f))
            path.lineTo(toPixelX(11.2f * 12f), toPixelY(18f))

            path = Path()
            paths.add(path)
            path.moveTo(toPixelX(11.2f * 12f), toPixelY(18f))
            path.lineTo(toPixelX(151.20001f), toPixelY(36f))


            return paths
        }
    private val make: List<Path>
        get() {
            val paths = ArrayList<Path>()
            val thickness = 0f

            var path = Path()
            paths.add(path)
            path.moveTo(toPixelX(6f), toPixelY(0f * thickness))
            path.lineTo(toPixelX(6f), toPixelY(36f))

            path = Path()
            paths.add(path)
            path.moveTo(toPixelX(6f), toPixelY(0f * thickness))
            // One polyline runs from (6, 0) down to (24, 27), up to (42, 0) and down to (42, 36).
            path.lineTo(toPixelX(24f), toPixelY(27f))
            path.lineTo(toPixelX(42f), toPixelY(0f * thickness))
            path.lineTo(toPixelX(42f), toPixelY(36f))

            path = Path()
            paths.add(path)
            path.moveTo(toPixelX(5.8f * 12f), toPixelY(0f * thickness))
            path.lineTo(toPixelX(4.4f * 12f), toPixelY(36f))


            path = Path()
            paths.add(path)
            path.moveTo(toPixelX(5.8f * 12f), toPixelY(0f * thickness))
            path.lineTo(toPixelX(7.2f * 12f), toPixelY(36f))


            path = Path()
            paths.add(path)
            // Crossbar at y = 23.4, between x 60 and 78, joining the two slanted lines that meet
            // at (69.6, 0).
            path.moveTo(toPixelX(5f * 12f), toPixelY(1.3f * 18f))
            path.lineTo(toPixelX(6.5f * 12f), toPixelY(1.3f * 18f))


            path = Path()
            paths.add(path)
            path.moveTo(toPixelX(8.2f * 12f), toPixelY(0f * thickness))
            path.lineTo(toPixelX(8.2f * 12f), toPixelY(36f))


            path = Path()
            paths.add(path)
            path.moveTo(toPixelX(9.8f * 12f), toPixelY(0.3f * 12f))
            path.lineTo(toPixelX(8.2f * 12f), toPixelY(18f))


            path = Path()
            paths.add(path)
            path.moveTo(toPixelX(8.2f * 12f), toPixelY(1f * 18f))
            path.lineTo(toPixelX(9.8f * 12f), toPixelY(36f))


            path = Path()
            paths.add(path)
            path.moveTo(toPixelX(10.7f * 12f), toPixelY(0f * thickness))
            path.lineTo(toPixelX(12.5f * 12f), toPixelY(0f * thickness))


            path = Path()
            paths.add(path)
            path.moveTo(toPixelX(10.7f * 12f), toPixelY(0f * thickness))
            path.lineTo(toPixelX(10.7f * 12f), toPixelY(36f))
            path.lineTo(toPixelX(12.5f * 12f), toPixelY(36f))


            path = Path()
            paths.add(path)
            path.moveTo(toPixelX(10.7f * 12f), toPixelY(1f * 18f))
            path.lineTo(toPixelX(12.5f * 12f), toPixelY(1f * 18f))

            return paths
        }

    /**
     * Scales design units to pixels as value * unitScale / 180; with a unitScale of 1800, 12 units
     * become 120 pixels.
     */
    private fun toPixels(value: Float): Float {
        return (value * ScreenUtils.unitScale / 180f)
    }

    /**
     * Adds a 14-unit left margin, so toPixelX(12f) is (14 + 12) * unitScale / 180, or 260 pixels
     * at a unitScale of 1800.
     */
    private fun toPixelX(value: Float): Float {
        return toPixels(14f) + toPixels(value)
    }

    /**
     * Adds a 15-unit top margin in the same way as toPixelX.
     */
    private fun toPixelY(value: Float): Float {
        return toPixels(15f) + toPixels(value)
    }

    /**
     * Matches "make" ignoring case and returns its strokes; any other word, including "BLOCK" or
     * an empty string, gets the block strokes.
     */
    fun pathsForWord(word: String) = if (word.equals("make", true)) {
        make
    } else {
        block
    }
}
