/*
 * Draws a ring meter and animates it. setProgress clamps the target to 0..1 and runs a 100 ms
 * animator from the share now shown; each frame stores the value and redraws. onDraw sizes the
 * stroke from the view and paints a faint full track under the arc.
 */
package com.cyvizo.common.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring meter: the arc grows from the top, clockwise, to the given share (0..1), easing from the
 * value shown to the new one.
 */
class AnimatedProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.parseColor("#33FFFFFF") }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.parseColor("#2FA2FF") }
    private val oval = RectF()
    private var animator: ValueAnimator? = null

    /** The share drawn now. */
    var shownProgress = 0f
        private set

    fun setProgress(progress: Float) {
        val target = progress.coerceIn(0f, 1f)
        // Cancelling first lets quick calls restart from wherever the last animation got to, so
        // the arc never jumps back.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(shownProgress, target).apply {
            duration = 100
            addUpdateListener {
                shownProgress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = minOf(width, height) * 0.06f
        trackPaint.strokeWidth = stroke
        arcPaint.strokeWidth = stroke
        // Insetting by the stroke keeps the ring inside the view: a 100 px view gets a 6 px stroke
        // and an oval from 6 to 94.
        oval.set(stroke, stroke, width - stroke, height - stroke)
        canvas.drawOval(oval, trackPaint)
        // -90 starts at 12 o'clock: a share of 0.25 sweeps 90 degrees, to 3 o'clock.
        canvas.drawArc(oval, -90f, 360f * shownProgress, false, arcPaint)
    }
}
