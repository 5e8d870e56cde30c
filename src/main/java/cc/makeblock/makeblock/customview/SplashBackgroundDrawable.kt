/*
 * Drawable for a splash background: a solid color with a soft white radial glow on top. The
 * gradient shader is rebuilt in onBoundsChange whenever the bounds change. draw then paints the
 * color, followed by a full-canvas rectangle that uses that shader.
 */
package cc.makeblock.makeblock.customview

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable

class SplashBackgroundDrawable(
    val bgColor:Int
) : Drawable() {
    private var mPaint: Paint

    init {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    override fun draw(canvas: Canvas) {
        // drawColor does not go through mPaint, so setAlpha and setColorFilter change only the
        // glow, never the base color.
        canvas.drawColor(bgColor)
        canvas.drawRect(0F, 0F, canvas.width.toFloat(), canvas.height.toFloat(), mPaint)
    }

    override fun onBoundsChange(bounds: Rect) {
        // The glow is centered, with a radius of half the width. For 1080 px wide, the radius is
        // 540: alpha is 60 at the center, 50 at 162 px out and 0 at the rim. CLAMP keeps
        // everything beyond the rim transparent.
        val radialGradient = RadialGradient(
            bounds.width() / 2f,
            bounds.height() / 2f,
            bounds.width() / 2f,
            intArrayOf(
                Color.argb(60, 255, 255, 255),
                Color.argb(50, 255, 255, 255),
                Color.argb(0, 255, 255, 255)
            ),
            floatArrayOf(0f, 0.3f, 1f),
            Shader.TileMode.CLAMP
        )
        mPaint.shader = radialGradient
    }

    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
