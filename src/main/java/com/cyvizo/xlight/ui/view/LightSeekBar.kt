/*
 * Draws a pill-shaped track, a gradient strip in a chosen colour and a thumb bitmap, and turns
 * horizontal drags into a progress value between 0 and 1. onSizeChanged sets the geometry that the
 * other methods rely on. While the finger is down, a poller reports progress every 100 ms. UP or
 * CANCEL sends one final value and then onStopTracking.
 */
package com.cyvizo.xlight.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.cyvizo.xlight.R

class LightSeekBar : View {

    /**
     * thumbX is the thumb's left edge; minX is a 2% inset and maxX is the rightmost left edge the
     * thumb can have.
     */
    private var minX = 0F
    private var maxX = 0F
    private var thumbX = 0F
    private var progress = 0F
    private var fillLeft = 0F
    private var seekBarListener:SeekBarListener? = null

    private lateinit var thumbBitmap: Bitmap

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    /**
     * This body runs after the property initializers below, so the paints it sets up already
     * exist.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setWillNotDraw(false)
        shadowPaint.style = Paint.Style.FILL
        shadowPaint.color = Color.BLACK
        shadowPaint.alpha = 100
        trackPaint.style = Paint.Style.FILL
        trackPaint.color = Color.parseColor("#1F2D44")
        progressPaint.style = Paint.Style.FILL
        progressPaint.color = Color.WHITE
    }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackRect = RectF()

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressRect = RectF()
    private var color = "#ffffff"

    private val fillRect = RectF()
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(trackRect, height / 2f, height / 2f, trackPaint)
        canvas.drawRoundRect(progressRect, height * 0.2f, height * 0.2f, progressPaint)
        canvas.drawBitmap(thumbBitmap, thumbX, (height - thumbBitmap.height) / 2f, null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w == 0)
            return
        val thumbBitmapSrc = BitmapFactory.decodeResource(resources, R.drawable.icon_seekbar_thumb)
        // With w = 500 and h = 40, the thumb is 40 x 40, minX = 10 and maxX = 450, and the strip
        // spans x 10..490. thumbX resets to minX, but progress keeps its old value.
        thumbBitmap = Bitmap.createScaledBitmap(thumbBitmapSrc, h, h, false)
        minX = w * 0.02f
        thumbX = w * 0.02f
        fillRect.set(fillLeft, 0f, w.toFloat(), h.toFloat())
        trackRect.set(0f, 0f, w.toFloat(), h.toFloat())
        progressRect.set(minX, h * 0.3f, w - minX, h * 0.7f)
        // Putting 3f after # gives the left end of the gradient a translucent copy of color.
        val alphaStart = color.replace("#", "#3f")
        val lg = LinearGradient(0f, 0f, w.toFloat(), 0f, intArrayOf(Color.parseColor(alphaStart), Color.parseColor(color)), null, Shader.TileMode.CLAMP)
        progressPaint.shader = lg
        maxX = w - minX - thumbBitmap.width
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        var x = event.x
        if(x < 0) {
            x = 0f
        }
        if(x > this.width) {
            x = this.width.toFloat()
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                seekBarListener?.onStartTracking()
                thumbX = x - thumbBitmap.width / 2f
                // Touches cannot push the thumb below 5% progress; in the 500 px layout the floor
                // is 440 x 0.05 + 10 = 32.
                val lowerBound = progressToX(0.05F)
                if (thumbX < lowerBound) {
                    thumbX = lowerBound
                }
                // DOWN does not recompute progress, so the first poller report carries the value
                // from before the touch.
                removeCallbacks(progressPoller)
                post(progressPoller)
            }
            MotionEvent.ACTION_MOVE ->  {
                thumbX = x - thumbBitmap.width / 2f
                val lowerBound = progressToX(0.05F)
                if (thumbX < lowerBound) {
                    thumbX = lowerBound
                }
                updateProgress()
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // UP clamps to minX..maxX before applying the 5% floor, then reports once before
                // stopping the poller.
                thumbX = x - thumbBitmap.width / 2f
                if(thumbX < minX) {
                    thumbX = minX
                } else if (thumbX > maxX) {
                    thumbX = maxX
                }
                val lowerBound = progressToX(0.05F)
                if (thumbX < lowerBound) {
                    thumbX = lowerBound
                }
                updateProgress()
                seekBarListener?.onProgressChanged(progress)
                removeCallbacks(progressPoller)
                seekBarListener?.onStopTracking()
            }
        }
        if (thumbX > maxX)
            thumbX = maxX
        invalidate()
        return true
    }

    private fun updateProgress() {
        // For example, thumbX 230 in the 500 px layout gives (230 - 10) / 440 = 0.5; ratios under
        // 0.02 snap to 0.
        var progress = (thumbX - minX) / (maxX- minX)
        if(progress < 0.02) {
            progress = 0F
        } else if(progress > 1) {
            progress = 1F
        }
        this.progress = progress
    }

    /**
     * This is updateProgress in reverse, without the snapping: 0.5 maps to 230 in that layout.
     */
    private fun progressToX(progress: Float): Float {
        return (maxX - minX) * progress + minX
    }

    /**
     * super is not called, so the view's own alpha stays unchanged; the value only selects between
     * clearing and animating fillLeft.
     */
    override fun setAlpha(alpha: Float) {
        if (alpha < 1) {
            clearFill()
        } else
            animateFill()
    }

    private fun clearFill() {
        fillLeft = 0f
        fillRect.left = 0f
        invalidate()
    }

    private fun animateFill() {
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = 1000L
        animator.addUpdateListener {
            // animatedValue runs from 1 to 0, so fillLeft grows from 0 to width; at 0.5 on a 500
            // px view it is 250.
            fillLeft = width - (it.animatedValue as Float) * width
            fillRect.left = fillLeft
            invalidate()
        }
        animator.start()
    }
    fun setOnSeekBarChangeListener(onSeekBarChangeListener: SeekBarListener) {
        seekBarListener = onSeekBarChangeListener
    }

    interface SeekBarListener {
        fun onStartTracking()
        fun onProgressChanged(progress: Float)
        fun onStopTracking()
    }

    fun setColor(color: String) {
        this.color = color
        val alphaStart = color.replace("#", "#3f")
        // Before layout the width is 0; onSizeChanged later replaces this shader using the stored
        // color. The same "#RRGGBB" rule applies, with the gradient starting at about 25% alpha.
        val lg = LinearGradient(0f, 0f, this.width.toFloat(), 0f, intArrayOf(Color.parseColor(alphaStart), Color.parseColor(color)), null, Shader.TileMode.CLAMP)
        progressPaint.shader = lg
        invalidate()
    }

    private val progressPoller = ProgressPoller()

    /**
     * Reports progress every 100 ms until UP or CANCEL removes it.
     */
    private inner class ProgressPoller : Runnable {
        override fun run() {
            seekBarListener?.onProgressChanged(progress)
            postDelayed(this, 100)
        }

    }

    /**
     * There is no clamping and no listener call; before layout minX and maxX are 0, so thumbX is 0
     * until onSizeChanged moves it.
     */
    fun setProgress(progress: Float) {
        this.progress = progress
        this.thumbX = progressToX(progress)
        invalidate()
    }
}
