/*
 * A horizontal slider view built from scaled bitmaps: a full-width background, a dark or light
 * strip at the right, and a thumb drawn at thumbPosition. onSizeChanged must run with a nonzero
 * width before onDraw or onTouchEvent, because it creates the lateinit bitmaps and resets the
 * thumb to the left margin. Each touch event moves the thumb so its center follows the finger,
 * then clamps it. updateProgress turns the position into a progress from 0 to 1, and the view
 * redraws. The listener gets a start callback on down and a stop callback on up or cancel.
 */
package com.cyvizo.mbotseries.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.cyvizo.mbotseries.R

class ColorSeekBar : View {
    private var thumbMargin = 0f
    private lateinit var lightBitmap: Bitmap
    private lateinit var bgBitmap: Bitmap
    private lateinit var darkBitmap: Bitmap
    private lateinit var thumbBitmap: Bitmap

    private var thumbPosition = 0f
    private var seekBarChangeListener: OnSeekBarChangeListener? = null

    private fun updateProgress() {
        // The thumb's left edge is mapped over the track length. With width 500 the margin is 10,
        // so a thumb at 10 gives 9/490, about 0.018, and snaps to 0. The rightmost allowed
        // position, 490, gives about 0.998.
        var progress = (thumbPosition - 1) / (width - thumbMargin)
        // Values near the start snap to 0, values past the end are capped at 1
        if (progress < 0.02) {
            progress = 0f
        } else if (progress > 1) {
            progress = 1f
        }
        seekBarChangeListener?.onProgressChanged(progress)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawBitmap(bgBitmap, 0f, (height - bgBitmap.height) / 2f, null)

        // The dark strip shows only while the thumb sits at or left of the start margin. Both
        // strips are right-aligned, with a gap of 2% of the width.
        if (thumbPosition <= thumbMargin) {
            canvas.drawBitmap(darkBitmap, (width - darkBitmap.width - width * 0.02).toFloat(), (height - darkBitmap.height) / 2f, null)
        } else {
            canvas.drawBitmap(lightBitmap, (width - lightBitmap.width - width * 0.02).toFloat(), (height - lightBitmap.height) / 2f, null)
        }

        canvas.drawBitmap(thumbBitmap, thumbPosition, (height - thumbBitmap.height) / 2f, null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w == 0) return

        var bitmap = BitmapFactory.decodeResource(resources,
                R.drawable.bg_color_choose_dark)
        val desiredWidth = (w * 0.84).toInt()
        val desiredHeight = (h * 0.5f).toInt()

        darkBitmap = Bitmap.createScaledBitmap(bitmap, desiredWidth, desiredHeight, false)

        bitmap = BitmapFactory.decodeResource(resources,
                R.drawable.bg_color_choose_light)
        lightBitmap =
            Bitmap.createScaledBitmap(bitmap, desiredWidth, desiredHeight, false)

        bitmap = BitmapFactory.decodeResource(resources,
                R.drawable.icon_seekbar_thumb)
        // The thumb is 1.5 times the view height, so when centered vertically it extends past the
        // top and bottom of the view.
        val thumbSize = (h * 1.5f).toInt()
        thumbBitmap = Bitmap.createScaledBitmap(bitmap, thumbSize, thumbSize, false)

        // The margin is 2% of the width and is recomputed on every resize, which also puts the
        // thumb back at the start.
        thumbMargin = width * 0.02f
        thumbPosition = thumbMargin
        bitmap = BitmapFactory.decodeResource(resources,
                R.drawable.bg_color_choose)
        // The background spans the full width and is twice the strip height. It is scaled last
        // because it reads lightBitmap's height.
        bgBitmap = Bitmap.createScaledBitmap(bitmap, w, (lightBitmap.height * 2f).toInt(), false)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var x = event.x
        if (x < 0) {
            x = 0f
        }
        if (x > width) {
            x = width.toFloat()
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Centering the thumb under the finger can give a negative position during down
                // and move. Only up or cancel raise it to the margin.
                thumbPosition = x - thumbBitmap.width / 2f
                seekBarChangeListener?.onStartTrackingTouch()
            }
            MotionEvent.ACTION_MOVE -> {
                thumbPosition = x - thumbBitmap.width / 2f
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                thumbPosition = x - thumbBitmap.width / 2f
                seekBarChangeListener?.onStopTrackingTouch()
                when {
                    thumbPosition < thumbMargin -> {
                        thumbPosition = thumbMargin
                    }
                    thumbPosition > width - thumbMargin -> {
                        thumbPosition = width - thumbMargin
                    }
                }
            }
        }
        // The right limit is applied after every action, so the thumb's left edge never passes
        // width minus the margin.
        if (thumbPosition > width - thumbMargin) {
            thumbPosition = width - thumbMargin
        }
        updateProgress()
        invalidate()
        return true
    }

    interface OnSeekBarChangeListener {
        fun onProgressChanged(progress: Float)
        fun onStartTrackingTouch()
        fun onStopTrackingTouch()
    }

    fun setOnSeekBarChangeListener(onSeekBarChangeListener: OnSeekBarChangeListener) {
        this.seekBarChangeListener = onSeekBarChangeListener
    }
}
