/*
 * Animates a draw-a-line hint across the middle of the view. On each layout, onLayout places the
 * start and end points at a quarter and three quarters of the width, builds a curve that bows
 * upward between them, and restarts a 1500 ms loop. Each frame extends a dashed segment along the
 * curve to the animated fraction of its length. The hand image is drawn at the segment tip, and a
 * fixed character image sits left of the start point.
 */
package com.cyvizo.codey.customview.guide

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.cyvizo.codey.R

class CodeyGuideDrawLineView @JvmOverloads constructor(context: Context,
                                                       attributeSet: AttributeSet? = null, defStyle: Int = 0
) : View(context, attributeSet, defStyle) {

    private var startX = 0f
    private var startY = 0f
    private var endX = 0f
    private var endY = 0f

    private var handX = 0f
    private var handY = 0f

    private var progress = 0f
    private var lineLength = 0f

    private val paint = Paint()
    private val guidePath = Path()
    private val segmentPath = Path()
    private val pathMeasure = PathMeasure()
    private val codeyBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_guide_codey)
    private val handBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_guide_codey_hand)

    private var animator: ValueAnimator? = null

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        paint.pathEffect = DashPathEffect(floatArrayOf(20f, 10f, 10f), 0f)
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
    }

    private fun getLineLength(): Float {
        pathMeasure.setPath(guidePath, false)
        return pathMeasure.length
    }

    /**
     * Only the arguments shape the curve; the startX and startY fields used by onDraw are not
     * changed here. The control point is the midpoint raised by height / 8 in integer division.
     * For an 800 x 400 view, the start is (200, 200), the end is (600, 200) and the control point
     * is (400, 150).
     */
    fun buildPath(startX: Float, startY: Float, endX: Float, endY: Float) {
        guidePath.reset()
        guidePath.moveTo(startX, startY)

        val ctrlX = (startX + endX) / 2
        val ctrlY = (startY + endY) / 2 - height / 8
        guidePath.quadTo(ctrlX, ctrlY, endX, endY)
        lineLength = getLineLength()
    }

    fun startLoop(time: Long) {
        if (time == 0L) { return }
        animator?.end()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            // Accelerate-decelerate timing makes the hand move slowly near both ends and fastest
            // mid-path. Progress 0.5 still maps to half of lineLength.
            interpolator = AccelerateDecelerateInterpolator()
            duration = time
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                progress = it.animatedValue as Float
                segmentPath.reset()
                // Uses the pathMeasure that getLineLength bound to guidePath, so buildPath must
                // have run before the first frame.
                pathMeasure.getSegment(0f, lineLength * progress, segmentPath, true)
                val pos = FloatArray(2)
                val tan = FloatArray(2)
                pathMeasure.getPosTan(lineLength * progress, pos, tan)
                handX = pos[0]
                handY = pos[1]
                invalidate()
            }
            start()
        }
    }

    fun stopAnimation() {
        animator?.end()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(segmentPath, paint)
        // The character image's right edge touches the start point, and the image is centered on
        // it vertically.
        canvas.drawBitmap(
            codeyBitmap,
            startX - codeyBitmap.width,
            startY - codeyBitmap.height / 2,
            null
        )
        canvas.drawBitmap(
            handBitmap,
            handX - handBitmap.width / 2,
            handY,
            null
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        startX = width / 4f
        startY = height / 2f
        endX = width - startX
        endY = height / 2f
        // Any path set by an earlier public buildPath call is replaced here on every layout pass.
        buildPath(startX, startY, endX, endY)
        paint.strokeWidth = height / 100f
        // startLoop ends the previous animator, so repeated layouts restart the loop from zero.
        startLoop(1500)
    }
}
