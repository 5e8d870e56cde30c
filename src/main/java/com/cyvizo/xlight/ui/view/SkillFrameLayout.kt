/*
 * Frame layout that draws two things over its children: a coloured ring when checked, and a
 * translucent black disc. The disc covers the layout until setAlpha with a value of 1 or more
 * shrinks it away over one second. While the disc has any radius, every touch is consumed before
 * it reaches the children; once the radius reaches 0, touches pass through.
 */
package com.cyvizo.xlight.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class SkillFrameLayout : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Runs after the property initializers below, so a missing android:color keeps RED.
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.color), 0, 0)
        strokeColor = typedArray.getColor(0, Color.RED)
        typedArray.recycle()
        fillPaint.style = Paint.Style.FILL
        fillPaint.color = Color.BLACK
        fillPaint.alpha = 100
    }

    private var strokeColor = Color.RED
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var revealRadius = 0f
    private var checked = false
    private var revealAnimator: ValueAnimator? = null

    //接受点击后不再传递到底部，中断底图的点击事件
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (revealRadius == 0.toFloat())
            return super.dispatchTouchEvent(ev)
        return true
    }

    fun isChecked(): Boolean {
        return checked
    }

    fun toggleChecked() {
        this.checked = !checked
        invalidate()
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
        invalidate()
    }

    /**
     * Drawn after the children, so the ring and the disc sit on top of them. With w = 200 the
     * stroke is 10 wide, centred on radius 95, so the ring's outer edge meets the view's edge.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (checked)
            canvas.drawCircle(width / 2f, height / 2f, width / 2f - width * 0.025f, ringPaint)
        canvas.drawCircle(width / 2f, height / 2f, revealRadius, fillPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        ringPaint.style = Paint.Style.STROKE
        ringPaint.strokeWidth = w * 0.05f
        ringPaint.color = strokeColor
        // A resize keeps a covered view fully covered; once the disc has shrunk to 0, the radius
        // stays 0.
        if (oldw == 0 || revealRadius != 0f)
            revealRadius = w / 2f
    }

    /**
     * super is not called, so the layout's own alpha never changes; a value below 1 covers the
     * layout again at once.
     */
    override fun setAlpha(alpha: Float) {
        if (alpha < 1) {
            resetReveal()
        } else
            animateReveal()
    }

    private fun resetReveal() {
        revealAnimator?.cancel()
        revealRadius = width / 2f
        invalidate()
    }

    private fun animateReveal() {
        // Cancelling first stops an older animation from writing revealRadius at the same time. At
        // value 0.5 on a 200 px view the radius is 100 - 50 = 50.
        revealAnimator?.cancel()
        val animator = ValueAnimator.ofFloat(0f, 1f)
        revealAnimator = animator
        animator.duration = 1000L
        animator.addUpdateListener {
            revealRadius = width / 2f - (it.animatedValue as Float) * width / 2f
            invalidate()
        }
        animator.start()
    }
}
