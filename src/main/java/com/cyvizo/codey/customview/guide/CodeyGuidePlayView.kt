/*
 * Draws the run step of a guide: a line image and a light image placed from the view's center, a
 * skill image at a given point, and a dashed white circle around that skill. The circle sweeps
 * closed, and then a hand image fades in and out over it. placeRunSkill must run first, because
 * onDraw draws nothing while the skill bitmap is null. Each layout pass restarts the sequence with
 * 2000 ms: the sweep takes half, and its end starts an endless fade whose legs each take the other
 * half. The animators only set shared fields and invalidate, and onDraw uses handAlpha to choose
 * between the arc and the hand.
 */
package com.cyvizo.codey.customview.guide

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.cyvizo.codey.R
import kotlin.jvm.JvmOverloads

class CodeyGuidePlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokePaint: Paint = Paint()
    private val circleBounds: RectF = RectF()

    private val lineBitmap = BitmapFactory.decodeResource(resources, R.drawable.bg_codey_line)
    private val lightBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_green_light_skill_codey)
    private val handBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_guide_codey_hand)

    private var skillBitmap: Bitmap? = null
    private var pointX = 0f
    private var pointY = 0f

    // 小箭头的透明度
    private var handAlpha = 0f

    private var sweepProgress = 0f
    private var sweepAnimator: ValueAnimator? = null
    private var fadeAnimator: ValueAnimator? = null

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // Dash pattern for the circle; the same paint's alpha also sets the hand bitmap's
        // transparency in onDraw.
        strokePaint.pathEffect = DashPathEffect(floatArrayOf(20f, 10f, 10f), 0f)
        strokePaint.color = 0xffffffff.toInt()
        strokePaint.style = Paint.Style.STROKE
    }

    /**
     * Runs handAlpha from 0 to 1 and back forever, each leg lasting time ms, so the hand keeps
     * fading in and out until the animator is ended.
     */
    private fun startFadeAnimation(time: Long) {
        fadeAnimator?.end()
        fadeAnimator = ValueAnimator.ofFloat(0f, 1f)
        fadeAnimator?.interpolator = LinearInterpolator()
        fadeAnimator?.duration = time
        fadeAnimator?.repeatMode = ValueAnimator.REVERSE
        fadeAnimator?.repeatCount = ValueAnimator.INFINITE
        fadeAnimator?.addUpdateListener {
            handAlpha = it.animatedValue as Float
            invalidate()
        }
        fadeAnimator?.start()
    }

    /**
     * Scales the skill image to width×height and sets the circle bounds around it with a margin of
     * width/10 (integer division) on each side; for x=100, y=50, width=80, height=60 the bounds
     * become 92,42 to 188,118.
     */
    fun placeRunSkill(x: Float, y: Float, width: Int, height: Int) {
        val skillSrc = BitmapFactory.decodeResource(resources, R.drawable.icon_run_skill_codey)
        skillBitmap = Bitmap.createScaledBitmap(skillSrc, width, height, false)
        // createScaledBitmap can return the source itself when the size already matches, so the
        // source is recycled only when a new bitmap was made.
        if (skillBitmap != skillSrc) {
            skillSrc.recycle()
        }
        this.pointX = x
        this.pointY = y
        val padding = width / 10
        circleBounds.left = x - padding
        circleBounds.top = y - padding
        circleBounds.right = x + skillBitmap!!.width + padding
        circleBounds.bottom = y + skillBitmap!!.height + padding
    }

    fun startSweepAnimation(duration: Long) {
        // A zero duration returns at once and leaves any running animation as it is.
        if (duration == 0L) return

        // Listeners are dropped before end() so that ending the old sweep does not fire its end
        // callback and start a second fade.
        sweepAnimator?.removeAllListeners()
        sweepAnimator?.end()
        fadeAnimator?.end()
        // Resetting handAlpha sends onDraw back to drawing the partial arc.
        handAlpha = 0f
        sweepAnimator = ValueAnimator.ofFloat(0f, 1f)
        sweepAnimator?.interpolator = LinearInterpolator()
        // Half the duration goes to the sweep: with 2000 ms the circle closes in 1000 ms, and each
        // fade leg then lasts 1000 ms.
        sweepAnimator?.duration = duration / 2
        sweepAnimator?.addUpdateListener {
            // 更新圆圈的进度
            sweepProgress = it.animatedValue as Float
            invalidate()
        }
        sweepAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // 圆圈绘制动画执行完毕后小箭头开始渐显渐隐
                startFadeAnimation(duration / 2)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        sweepAnimator?.start()
    }

    /**
     * end() jumps each animator to its final value and runs its end listeners.
     */
    fun cancelAnimations() {
        sweepAnimator?.end()
        fadeAnimator?.end()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimations()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (skillBitmap == null) {
            return
        }
        // The line image is centered horizontally with its bottom edge on the vertical center; the
        // light image's left edge is at the horizontal center and its top is 1.6 line heights
        // above the center.
        canvas.drawBitmap(lineBitmap, width / 2 - lineBitmap.width / 2f, height / 2f - lineBitmap.height, null)
        canvas.drawBitmap(lightBitmap, width / 2f, height / 2f - lineBitmap.height * 1.6f, null)
        canvas.drawBitmap(skillBitmap!!, pointX, pointY, null)

        // handAlpha stays exactly 0 until the fade starts, so the arc spans 360 × sweepProgress
        // degrees; for example, 0.25 gives a 90° arc.
        if (handAlpha == 0f) {
            // 如果Alpha等于0就绘制圆圈
            if (strokePaint.alpha != 255) {
                strokePaint.alpha = 255
            }
            canvas.drawArc(circleBounds, 0f, 360 * sweepProgress, false, strokePaint)
        } else {
            // The previous frame may have left the paint at the hand's alpha, so it is reset
            // before the full circle is drawn.
            strokePaint.alpha = 255
            canvas.drawArc(circleBounds, 0f, 360f, false, strokePaint)

            // 如果Alpha不等于0就绘制小箭头
            canvas.save()
            // The hand is tilted 10° counter-clockwise about the skill's top-left corner and
            // placed 20% across and 60% down the skill.
            canvas.rotate(-10f, pointX, pointY)
            strokePaint.alpha = (handAlpha * 255).toInt()
            canvas.drawBitmap(handBitmap, pointX + skillBitmap!!.width * 0.2f, pointY + skillBitmap!!.height * 0.6f, strokePaint)
            canvas.restore()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The stroke width follows the view height; for example, a height of 1000 gives 10 px.
        strokePaint.strokeWidth = height / 100f
        startSweepAnimation(2000)
    }
}
