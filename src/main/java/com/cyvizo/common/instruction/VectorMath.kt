/*
 * Maps a direction and a magnitude fraction to an x,y pair, either with cosine and sine or with a
 * piecewise linear walk around the edges of a unit square.
 */
package com.cyvizo.common.instruction

object VectorMath {

    /**
     * 换算方向
     */
    @JvmStatic
    fun polarToCartesian(angle: Int, percentR: Float): FloatArray {
        var cos: Double
        var sin: Double
        var cosVal = 0f
        var sinVal: Float
        var tempAngle = angle
        // Zero magnitude returns (0, 0) directly, and negative angles are shifted by 360 before
        // the trig calls. Example: angle 90 with r 0.5 gives about (0, 0.5).
        if (percentR == 0f) {
            sinVal = 0f
            cosVal = 0f
        } else {
            if (tempAngle < 0) {
                tempAngle += 360
            }
            cos = Math.cos(toRadians(tempAngle))
            sin = Math.sin(toRadians(tempAngle))
            cosVal = (percentR * cos).toFloat()
            sinVal = (percentR * sin).toFloat()
        }
        return floatArrayOf(cosVal, sinVal)
    }

    /**
     * Multiplies by π/180.
     */
    private fun toRadians(deg: Int): Double = deg * 0.017453292519943295

    @JvmStatic
    fun directionToAxes(direction: Int, percentR: Float): FloatArray {
        var x = 0f
        var y: Float
        // Zero magnitude returns (0, 0) before any range checks.
        if (percentR == 0f) {
            y = 0f
        } else {
            // Each quarter holds one axis at ±1 and slides the other linearly: 0 gives (1, -1), 45
            // gives (1, 0), 135 gives (0, 1), and -90 gives (-1, -1). Angles outside -179..180
            // give (0, 0), and the result is then scaled by percentR.
            if (0 <= direction && direction <= 90) {
                x = 1.0f
                y = (direction - 45) * 1.0f / 45
            } else if (91 <= direction && direction <= 180) {
                y = 1.0f
                x = (180 - direction - 45) * 1.0f / 45
            } else if (-179 <= direction && direction <= -90) {
                x = -1.0f
                y = (direction + 180 - 45) * -1.0f / 45
            } else if (-89 <= direction && direction <= 0) {
                y = -1.0f
                x = (-direction - 45) * -1.0f / 45
            } else {
                x = 0f
                y = 0f
            }
            x *= percentR
            y *= percentR
        }
        return floatArrayOf(x, y)
    }
}
