/*
 * Animates by redrawing itself: each onDraw paints three rings a third of a cycle apart, advances
 * phase and schedules the next frame. The loop stops once setAnimationStart(false) makes onDraw
 * return early.
 */
package com.cyvizo.mbotseries.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Rings that spread out from the centre while the robot listens.
 */
class SpeakerAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.WHITE
    }
    private var animating = false
    private var phase = 0f

    fun setAnimationStart(start: Boolean) {
        animating = start
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (!animating) return
        val max = minOf(width, height) / 2f
        for (ring in 0..2) {
            // e.g. phase 0.5 puts the rings at 0.5, 0.83 and 0.17 of the radius, and the outer one
            // is the most transparent.
            val fraction = (phase + ring / 3f) % 1f
            paint.alpha = ((1 - fraction) * 255).toInt()
            canvas.drawCircle(width / 2f, height / 2f, max * fraction, paint)
        }
        phase = (phase + 0.02f) % 1f
        postInvalidateOnAnimation()
    }
}
