/*
 * Draws a faint full ring as the track, then an arc whose sweep is the progress in degrees. The
 * arc fades when the view is disabled.
 */
package cc.makeblock.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Round gauge of an angle: progress in degrees, -360..360, drawn as an arc from the top,
 * clockwise for positive values and anticlockwise for negative ones.
 */
class CircularSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.parseColor("#33000000") }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.parseColor("#2FA2FF") }
    private val oval = RectF()

    var progress: Float = 0f
        set(value) {
            // Values outside the range are clamped, so 400 is stored as 360.
            field = value.coerceIn(-360f, 360f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is 8% of the shorter side; a 200x200 view gets 16 px.
        val stroke = minOf(width, height) * 0.08f
        trackPaint.strokeWidth = stroke
        arcPaint.strokeWidth = stroke
        arcPaint.alpha = if (isEnabled) 255 else 120
        // The stroke is centred on the oval's outline, so an inset of a whole stroke leaves half a
        // stroke of margin. A non-square view draws an ellipse.
        oval.set(stroke, stroke, width - stroke, height - stroke)
        canvas.drawOval(oval, trackPaint)
        // -90 degrees is the top. A progress of 90 sweeps a quarter clockwise to the right, and
        // -90 sweeps a quarter to the left.
        canvas.drawArc(oval, -90f, progress, false, arcPaint)
    }
}
