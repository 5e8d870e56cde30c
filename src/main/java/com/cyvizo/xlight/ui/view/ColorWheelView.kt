/*
 * Lets the user pick a colour by dragging a knob over a scaled wheel bitmap. The knob's angle
 * becomes the hue, its distance from the centre becomes the saturation, and brightness is always
 * full. onSizeChanged must run first, because it sets the centre, radius and bitmap that the other
 * methods read. Each touch runs updateKnobPosition and then updateColor. While a finger is down, a
 * poller reports the colour every 100 ms, and lifting the finger sends one final colour.
 */
package com.cyvizo.xlight.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.cyvizo.common.util.HsbRgbUtil
import com.cyvizo.xlight.R
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class ColorWheelView : View {

    private var radius = 0f
    private var centerX = 0f
    private var centerY = 0f
    private var knobRadius = 0f
    private var knobX = 0f
    private var knobY = 0f

    private var colorListener: ColorListener? = null

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val srcBitmap = BitmapFactory.decodeResource(resources, R.drawable.xlight_bg_color)
    private lateinit var bitmap: Bitmap

    private var color = intArrayOf(0,0,0)
    private var showStick: Boolean = true
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        strokePaint.color = Color.WHITE
        strokePaint.style = Paint.Style.STROKE
    }
    /**
     * Returns the angle around the centre in whole degrees, 0 to 359, counted anticlockwise from
     * the right, with Y flipped because screen Y grows downward. A point above the centre gives
     * 90, one to the left gives 180, and one below gives -90, which wraps to 270.
     */
    private fun angleOf(actionX: Float, actionY: Float): Int {
        val rad = atan2((centerY - actionY).toDouble(), (actionX - centerX).toDouble())
        var angle = (rad * 180 / Math.PI).toInt()
        if (angle < 0) {
            angle += 360
        }
        return angle
    }

    /**
     * Saturation is the knob's distance as a fraction of radius, capped at 1, so the centre gives
     * s = 0 and any point on the rim gives s = 1.
     */
    private fun updateColor() {
        val h = angleOf(knobX, knobY).toFloat()
        var s = distanceFromCenter(knobX, knobY) / radius
        if(s > 1) {
            s = 1f
        }
        val b = 1f

        println("h = " + h + " s = " + s)

        color = HsbRgbUtil.hsbToRgb(h, s, b)

    }

    /**
     * Puts the knob on the same ray as the touch, no farther out than radius; sin and cos of 90
     * minus the angle equal cos and sin of the angle. For example, a touch far to the right gives
     * angle 0, so the knob lands at centerX + radius, centerY.
     */
    private fun updateKnobPosition(xTouch: Float, yTouch: Float) {
        val angle = 90 - angleOf(xTouch, yTouch)
        var distance = distanceFromCenter(xTouch, yTouch)
        if (distance > radius) {
            distance = radius
        }
        val angleRad = Math.toRadians(angle.toDouble())
        val x = sin(angleRad).toFloat() * distance
        val y = cos(angleRad).toFloat() * distance
        knobX = centerX + x
        knobY = centerY - y
    }

    private fun distanceFromCenter(xTouch: Float, yTouch: Float): Float {
        val x = xTouch - centerX
        val y = yTouch - centerY
        return sqrt(x * x + y.toDouble() * y).toFloat()
    }

    fun invokeColorCallback() {
        colorListener?.onColorChanged(color)
    }

    fun setRgb(r: Int, g: Int, b: Int) {
        val hsv = HsbRgbUtil.rgb2hsb(r, g, b)
        val h = hsv[0]
        val s = hsv[1]
        val v = hsv[2]
        // Before onSizeChanged the radius and center are 0, so the knob lands at 0,0 and is not
        // drawn. The colour is kept for invokeColorCallback; the listener is not told.
        color = intArrayOf(r, g, b)
        // This mirrors updateColor: hsv[0] is used as an angle in degrees and hsv[1] as a fraction
        // of radius.
        val distance = s * this.radius
        val angle = 90 - h
        val angleRad = Math.toRadians(angle.toDouble())
        val x = sin(angleRad).toFloat() * distance
        val y = cos(angleRad).toFloat() * distance
        knobX = centerX + x
        knobY = centerY - y
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        if(knobX > 0 && showStick) {
            canvas.drawCircle(knobX, knobY, knobRadius, strokePaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // In a 400 x 300 view the radius is 150 x 0.92 = 138, the knob radius is 13.8 and the
        // stroke is 5.52. The knob returns to the centre, so a position set earlier by setRgb is
        // dropped.
        val min = Math.min(w, h)
        radius = min / 2f * 0.92f
        centerX = w / 2f
        centerY = h.toFloat() / 2
        knobRadius = radius / 10
        strokePaint.strokeWidth = knobRadius * 0.4f
        bitmap = Bitmap.createScaledBitmap(srcBitmap, w, h, false)
        knobX = centerX
        knobY = centerY
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            // MOVE only updates the stored colour; the poller is what delivers it.
            MotionEvent.ACTION_MOVE -> {
                updateKnobPosition(x, y)
                updateColor()
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                updateKnobPosition(x, y)
                removeCallbacks(colorPoller)
                updateColor()
                colorListener?.onColorChanged(color)
                colorListener?.onTouchEnd()
            }
            MotionEvent.ACTION_DOWN -> {
            // Returning false rejects the whole gesture, so its MOVE and UP events never arrive.
            // In a 400 x 300 view a touch at (360, 150) gives 25600 > 150² = 22500 and is ignored.
            val distanceSquared = (x - centerX) * (x - centerX) + (y - centerY) * (y - centerY)
                val minSide = Math.min(width, height)

                // ignore touches outside the wheel's circle
                if (distanceSquared > minSide / 2f * minSide / 2f) {
                    return false
                }
                // Removing the poller first keeps a single poller loop running.
                removeCallbacks(colorPoller)
                post(colorPoller)
                updateKnobPosition(x, y)
                updateColor()
                colorListener?.onTouchStart()
            }
        }
        invalidate()
        return true
    }

    private val colorPoller = ColorPoller()

    /**
     * Runs on the view's UI thread and re-posts itself every 100 ms until UP or CANCEL removes it.
     */
    private inner class ColorPoller : Runnable {
        override fun run() {
            colorListener?.onColorChanged(color)
            postDelayed(this, 100)
        }
    }
    interface ColorListener {
        fun onTouchStart()

        fun onTouchEnd()

        fun onColorChanged(value: IntArray)
    }

    fun setListener(listener: ColorListener) {
        colorListener = listener
    }

    fun setShowStick(isShow: Boolean) {
        showStick = isShow
        invalidate()
    }
}
