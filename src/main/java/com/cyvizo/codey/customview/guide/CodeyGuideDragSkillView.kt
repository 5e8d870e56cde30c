/*
 * Animates a drag hint: it draws a dashed curved path from a skill icon to a point above a
 * centered line image, with a hand moving along the path. placeSkill scales the icon and sets its
 * anchor and the arc rectangle, and onLayout sets the path end and restarts the loop. buildPath
 * needs both ends, so it runs from whichever of the two calls comes second. The loop lasts 3000
 * ms. In the first 40% the icon fades in and a circle is drawn around it. In the rest the icon and
 * the hand follow the growing path.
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
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.cyvizo.codey.R

class CodeyGuideDragSkillView @JvmOverloads constructor(context: Context,
                                                        attributeSet: AttributeSet? = null, defStyle: Int = 0
) : View(context, attributeSet, defStyle) {

    private var skillX = 0f
    private var skillY = 0f
    private var endX = 0f
    private var endY = 0f
    private var skillBitmap: Bitmap? = null
    private var handX = 0f
    private var handY = 0f
    private var progress = 0f
    private var fade = 0f
    /**
     * Arc length of guidePath. It stays 0 until buildPath runs, and onLayout uses that 0 to mean
     * no path is built yet.
     */
    private var lineLength = 0f

    private val paint = Paint()
    private val guidePath = Path()
    private val segmentPath = Path()
    private val lineBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.bg_codey_line)
    private val handBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_guide_codey_hand)
    /**
     * Shared by buildPath and the animator: setPath in getLineLength must run before getSegment
     * and getPosTan can measure guidePath.
     */
    private val pathMeasure = PathMeasure()
    private val bounds = RectF()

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

    private fun buildPath() {
        guidePath.reset()
        guidePath.moveTo(skillX, skillY)

        // The control point sits up and to the left of the midpoint. width / 10 is integer
        // division, so a width of 1080 shifts it 108 px and a height of 1920 shifts it 96 px.
        val ctrlX = (skillX + endX) / 2 - width / 10
        val ctrlY = (skillY + endY) / 2 - height / 20
        guidePath.quadTo(ctrlX, ctrlY, endX, endY)
        lineLength = getLineLength()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Until placeSkill has set an icon, nothing is drawn, not even the line image.
        val bitmap = skillBitmap ?: return

        // The line image is centered horizontally, with its bottom edge on the view's vertical
        // center.
        canvas.drawBitmap(lineBitmap, (width / 2).toFloat() - lineBitmap.width / 2f, height / 2f - lineBitmap.height, null)

        if (progress <= 0.4f) {
            // With fade 0.5, which is progress 0.2, the icon draws at alpha 127 and the arc sweeps
            // 180 degrees. The alpha is reset so the arc draws opaque.
            paint.alpha = (fade * 255).toInt()
            canvas.drawBitmap(
                bitmap,
                skillX - bitmap.width / 2,
                skillY,
                paint
            )
            paint.alpha = 255
            canvas.drawArc(bounds, 0f, fade * 360, false, paint)
        } else {
            canvas.drawArc(bounds, 0f, 360f, false, paint)
            canvas.drawPath(segmentPath, paint)
            canvas.drawBitmap(
                bitmap,
                handX - bitmap.width / 2f,
                handY - bitmap.height / 2,
                null
            )
            canvas.save()
            // Rotating about the path tip tilts the hand image, which hangs with its top-center at
            // the tip.
            canvas.rotate(-30f, handX, handY)
            canvas.drawBitmap(
                handBitmap,
                handX - handBitmap.width / 2,
                handY,
                null
            )
            canvas.restore()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        endX = width / 2f
        // The path ends 20 px above the top of the line image.
        endY = height / 2f - lineBitmap.height - 20
        paint.strokeWidth = height / 100f
        // This builds the path when the size or position changed, or when no path exists yet.
        if (changed || lineLength == 0f) {
            buildPath()
        }
        // Runs on every layout pass. startLoop ends the running animator before making a new one.
        startLoop(3000)
    }

    fun placeSkill(x: Float, y: Float, width: Int, height: Int) {
        // A zero size leaves the current icon and rectangle unchanged.
        if (width == 0 || height == 0) return
        val originBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_green_light_skill_codey)
        skillBitmap = Bitmap.createScaledBitmap(originBitmap, width, height, false)
        // createScaledBitmap can return the source when the size already matches, so the source is
        // recycled only when it is a separate bitmap.
        if (skillBitmap != originBitmap) originBitmap.recycle()
        // The path starts at the icon's horizontal center, 1% of its height above y.
        skillX = x + skillBitmap!!.width / 2

        skillY = y - height * 0.01f

        // The arc rectangle has the icon's size but is shifted up by 4% of its height.
        bounds.left = x
        bounds.top = y - height * 0.04f
        bounds.right = x + skillBitmap!!.width
        bounds.bottom = bounds.top + skillBitmap!!.height
        // endX is still 0 before the first layout. onLayout builds the path then, because
        // lineLength is still 0.
        if (endX == 0f) {
            return
        }
        buildPath()
    }

    fun startLoop(time: Long) {
        // A duration of 0 starts nothing and leaves any running animator alone.
        if (time == 0L) { return }
        animator?.end()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = LinearInterpolator()
            duration = time
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                progress = it.animatedValue as Float
                // first 40% fades the skill in, the rest moves the hand along the path
                if (progress <= 0.4f) {
                    fade = progress / 0.4f
                } else {
                    // Maps the last 60% of progress onto 0..1 of the path. For example, progress
                    // 0.7 gives 0.5, which is half of lineLength.
                    val value = (progress - 0.4f) / 0.6f
                    segmentPath.reset()
                    // With startWithMoveTo true, the segment begins with a moveTo at the path
                    // start, so it draws as a separate contour.
                    pathMeasure.getSegment(0f, lineLength * value, segmentPath, true)
                    val pos = FloatArray(2)
                    val tan = FloatArray(2)
                    pathMeasure.getPosTan(lineLength * value, pos, tan)
                    handX = pos[0]
                    handY = pos[1]
                }
                invalidate()
            }
            start()
        }
    }

    fun stopAnimation() {
        animator?.end()
    }
}
