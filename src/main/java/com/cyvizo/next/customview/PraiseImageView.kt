/*
 * Draws a burst of seven colored dots around the image while a one-second bounce animation grows
 * the view from half to full scale. When the animation ends, it hides the dots and calls a
 * callback. playPraiseAnimation drives progress, and secondaryProgress covering the first 60% of
 * it, from a ValueAnimator. Each update invalidates, so onDraw places every dot at an offset
 * scaled by one of these values. The draw helpers share the paint and the circle fields as scratch
 * values, and each sets its own color and coordinates before drawing.
 */
package com.cyvizo.next.customview

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.BounceInterpolator
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView

class PraiseImageView @JvmOverloads constructor(
    context: Context,
    attributesSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AppCompatImageView(
    context,
    attributesSet, defStyleAttr
) {

    /**
     * Bounce-interpolated value from 0 to 1; it keeps its last value after an animation ends until
     * the next run updates it.
     */
    private var progress = 0f

    /**
     * Reaches 1 as progress reaches 0.6 and is updated only while progress is below 0.6; for
     * example, progress 0.3 gives 0.5.
     */
    private var secondaryProgress = 0f

    /**
     * Scratch coordinates and radius, overwritten by each draw helper right before its drawCircle
     * call.
     */
    private var circleX = 0f

    private var circleY = 0f

    private var circleRadius = 0f

    // 画图形用的画笔
    private val paint: Paint
    init {
        // 设置画图基本属性
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Every draw helper sets its own color, so the color set here is replaced before any
        // circle is drawn.
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = Color.GREEN
        paint.strokeWidth = 10f
    }

    /**
     * Starts true, so the dots are drawn at their progress-0 positions even before the first
     * animation.
     */
    private var showPraise = true

    private var animationFinishListener: () -> Unit = {}

    private fun drawPinkCircle(canvas: Canvas) {
        paint.color = Color.parseColor("#FC8894")
        // Moves left and down from the canvas origin; with width 100 and progress 0.5, the center
        // lands at x = -30 with radius 10.
        circleX = -width.toFloat() * 0.6f * progress
        circleY = height.toFloat() * 0.5f * progress
        circleRadius = width * 0.1f
        canvas.drawCircle(circleX, circleY, circleRadius, paint)
    }

    private fun drawOrangeCircle(canvas: Canvas) {
        paint.color = Color.parseColor("#FA913F")
        circleX = -60f * progress
        circleY = -height * 0.4f * progress
        circleRadius = width * 0.15f
        canvas.drawCircle(circleX, circleY, circleRadius, paint)
    }

    private fun drawPurpleCircle(canvas: Canvas) {
        paint.color = Color.parseColor("#733BCC")
        circleX = (width / 4).toFloat() * progress
        // Starts 20 px above the origin and rises a further 5 px as progress reaches 1.
        circleY = -20f - progress * 5
        circleRadius = width * 0.02f
        canvas.drawCircle(circleX, circleY, circleRadius, paint)
    }

    private fun drawRedCircle(canvas: Canvas) {
        paint.color = Color.parseColor("#F46969")
        circleX = width * 0.5f * secondaryProgress
        circleY = -height * 0.6f * secondaryProgress
        circleRadius = width * 0.12f
        canvas.drawCircle(circleX, circleY, circleRadius, paint)
    }

    private fun drawLeftGreenCircle(canvas: Canvas) {
        paint.color = Color.parseColor("#62D669")
        circleX = width * 1.1f * secondaryProgress
        circleY = -height * 0.3f * secondaryProgress
        circleRadius = width * 0.05f
        canvas.drawCircle(circleX, circleY, circleRadius, paint)
    }

    private fun drawRightGreenCircle(canvas: Canvas) {
        paint.color = Color.parseColor("#62D669")
        circleX = width * 1.6f * progress
        circleY = -height * 0.7f * progress
        circleRadius = width * 0.1f
        canvas.drawCircle(circleX, circleY, circleRadius, paint)
    }

    private fun drawBlueCircle(canvas: Canvas) {
        paint.color = Color.parseColor("#3DBEFF")
        circleX = width * 1.6f * progress
        circleY = height * 0.4f * progress
        circleRadius = width * 0.1f
        canvas.drawCircle(circleX, circleY, circleRadius, paint)
    }

    override fun onDraw(canvas: Canvas) {
        // 画点赞的彩色圆点
        if (showPraise) {
            drawPinkCircle(canvas)
            drawOrangeCircle(canvas)
            drawPurpleCircle(canvas)
            drawLeftGreenCircle(canvas)
            drawRedCircle(canvas)
            drawRightGreenCircle(canvas)
            drawBlueCircle(canvas)
        }
        // The image is drawn after the dots, so it covers any dot that overlaps it.
        super.onDraw(canvas)
    }

    fun setAnimationFinish(listener: () -> Unit) {
        animationFinishListener = listener
    }

    fun playPraiseAnimation() {
        showPraise = true
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.interpolator = BounceInterpolator()
        animator.duration = 1000

        animator.start()
        animator.addUpdateListener{
            progress = it.animatedValue as Float
            if (progress < 0.6f) {
                // Once progress is 0.6 or more, the red and left green dots stop at their last
                // position while the other dots keep following progress.
                secondaryProgress = progress / 0.6f
            }

            // Scale runs from 0.5 to 1; for example, progress 0.4 gives 0.7.
            val number = 0.5f + progress * 0.5f
            scaleX = number
            scaleY = number
            invalidate()
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Clearing the flag and invalidating removes the dots before the callback runs.
                showPraise = false
                invalidate()
                animationFinishListener()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }
}
