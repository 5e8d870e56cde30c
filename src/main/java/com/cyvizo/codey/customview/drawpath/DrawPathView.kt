/*
 * Lets the user draw a finger path, samples it into evenly spaced points in a bottom-left
 * reference grid, then animates a dash effect that erases the drawn line from its start while
 * reporting the moving head to subclasses. Touch events build the Path. On release it is measured,
 * sampled by getRobotPath and handed to the draw-finish listener. startRun drives an Animation
 * whose progress sets savedLength, and onRunStopped copies that fraction into currentLength so the
 * next startRun resumes. onStep advances runIndex per point, and finishRun fires once the last
 * point is passed.
 */
package com.cyvizo.codey.customview.drawpath

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.widget.RelativeLayout

abstract class DrawPathView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attributeSet, defStyle) {

    private val path: Path = Path()
    private val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val ghostPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pathMeasure = PathMeasure()

    private var stepLength: Float = 0.toFloat()
    private val robotPoints = ArrayList<PointF>()
    private var drawFinishListener: (ArrayList<PointF>) -> Unit = {}
    private var runFinishListener: () -> Unit = {}
    private var animation: Animation? = null

    private var pathEffect: DashPathEffect? = null
    private var lineLengthValue: Float = 0.toFloat()

    // 停止动画时path到底是重头开始还是从哪里开始
    private var currentLength = 1f
    /**
     * Fraction of the path still left to run: 1 is the whole line, 0 means the run completed.
     */
    private var savedLength = 1f

    private var running: Boolean = false
    private var runIndex: Int = 0
    private var scaleX: Float = 0.toFloat()
    private var scaleY: Float = 0.toFloat()
    private var idle = true
    private var currentX: Float = 0.0f
    private var currentY: Float = 0.0f
    private var outOfBounds: Boolean = false

    private var runStateListener: (Int) -> Unit = {}

    private val lineLength: Float
        get() {
            // Re-binds pathMeasure to the current path on every read, which the animation's
            // getPosTan later relies on.
            pathMeasure.setPath(path, false)
            return pathMeasure.length
        }

    init {
        // 40 times the display density, so at density 2 samples are 80 px apart.
        stepLength = unitSize * resources.displayMetrics.density

        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = 10.0f
        // 机器人跟随的线
        linePaint.color = Color.parseColor("#FFB800")
        // Copied before the color change, so the ghost keeps the same stroke style and width but
        // is gray.
        ghostPaint.set(linePaint)
        ghostPaint.color = Color.GRAY
        // A ViewGroup skips onDraw by default; without this the path would never be drawn.
        setWillNotDraw(false)
    }

    /**
     * The last step is clamped to the total length so the end point is always included. E.g. total
     * 200 and step 80 give distances 0, 80, 160, 200, which is four points. An empty path yields
     * one point.
     */
    private fun getRobotPath() {
        robotPoints.clear()
        pathMeasure.setPath(path, false)
        val total = pathMeasure.length
        var distance = 0f
        var position = FloatArray(2)
        while (true) {
            pathMeasure.getPosTan(distance, position, null)
            robotPoints.add(PointF(position[0], position[1]))
            if (distance >= total) {
                return
            }
            distance += stepLength
            // 确保线上的最后一个点
            if (distance > total) {
                distance = total
            }
        }
    }

    /**
     * Points are converted to robot coordinates. A startIndex at or past the size gives an empty
     * list.
     */
    private fun convertPointsFrom(startIndex: Int): ArrayList<PointF> {
        val result = ArrayList<PointF>()
        (0..robotPoints.size - 1)
                .filter { it >= startIndex }
                .forEach { result.add(toRobotPoint(robotPoints[it].x, robotPoints[it].y)) }
        return result
    }

    /**
     * Inverse of toRobotPoint: with scale 2.6 x 3 and height 195, robot (10, 5) maps to (26, 180).
     */
    private fun toViewPoint(pointF: PointF): PointF {
        return PointF(pointF.x * scaleX, height - pointF.y * scaleY)
    }

    /**
     * Flips y so the origin is bottom-left: with height 195 and scaleY 3, view y 180 becomes 5.
     */
    private fun toRobotPoint(x: Float, y: Float): PointF {
        return PointF(x / scaleX, (height - y) / scaleY)
    }

    private fun resetPath() {
        removeAllViews()
        path.reset()
        linePaint.pathEffect = null
        // Keeps robotPoints, but the next run starts from the beginning of the line.
        currentLength = 1f
    }

    open fun drawRunProgress(currentRunX: Float, currentRunY: Float, canvas: Canvas) {}

    // 执行动画
    fun startRun(time: Long) {
        // A zero duration completes the run at once without animating.
        if (time == 0L) {
            finishRun()
            return
        }
        clearAnimation()
        running = true
        animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                super.applyTransformation(interpolatedTime, t)
                // Falls linearly from currentLength to exactly 0, so a run stopped at 0.4 resumes
                // with 40% left.
                savedLength = currentLength * (1 - interpolatedTime)
                // With on = remaining and phase = on, the pattern starts in its gap. For a 200 px
                // line at 0.25 left, the first 150 px are hidden and the last 50 px drawn.
                pathEffect = DashPathEffect(
                    floatArrayOf(
                        lineLengthValue * savedLength,
                        lineLengthValue - lineLengthValue * savedLength
                    ), lineLengthValue * savedLength
                )
                linePaint.pathEffect = pathEffect
                val currentPoint = FloatArray(2)
                val currentTan = FloatArray(2)
                // The head sits at the consumed distance. atan2 turns its tangent into degrees.
                pathMeasure.getPosTan(lineLengthValue * (1 - savedLength), currentPoint, currentTan)
                val degrees = Math.atan2(currentTan[1].toDouble(), currentTan[0].toDouble()) * 180.0 / Math.PI
                updatePosition(currentPoint[0], currentPoint[1], degrees.toFloat())
                invalidate()
            }
        }

        animation?.interpolator = LinearInterpolator()
        animation?.duration = time
        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // onAnimationEnd also fires after cancel. Only a natural end leaves savedLength at
                // 0 and finishes the run.
                if (savedLength == 0f) {
                    finishRun()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        startAnimation(animation)
    }

    /**
     * The stored values are what dispatchDraw later passes to drawRunProgress.
     */
    open fun updatePosition(x: Float, y: Float, rotation: Float) {
        currentX = x
        currentY = y
    }

    open fun drawGhost(canvas: Canvas) {
        canvas.drawPath(path, ghostPaint)
    }

    fun finishRun() {
        runFinishListener()
        idle = true
        running = false
        // Resets progress but leaves the path and points in place.
        currentLength = 1f
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!path.isEmpty) {
            drawRunProgress(currentX, currentY, canvas)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false keeps the gesture from this view and its children for the whole run.
        if (running) {
            return false
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Points from runIndex onward, in robot coordinates.
     */
    fun getRemainPoints(): ArrayList<PointF> {
        return convertPointsFrom(runIndex)
    }

    /**
     * The live list in view coordinates, not converted.
     */
    protected fun getRobotPoints(): ArrayList<PointF> {
        return robotPoints
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The full gray path goes underneath, so the consumed part stays visible as a ghost.
        drawGhost(canvas)
        canvas.drawPath(path, linePaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (refWidth > w) {
            refWidth = w
        }
        if (refHeight > h) {
            refHeight = h
        }

        // Float division: the scale keeps its fraction, e.g. w=300 and refWidth=115 give about
        // 2.6. refWidth and refHeight live in the companion, so shrinking them to a smaller view
        // changes the scale for every instance created later.
        scaleX = w.toFloat() / refWidth
        scaleY = h.toFloat() / refHeight

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // After a stroke ends, idle stays false until clearState or finishRun, so touches are
        // swallowed.
        if (!idle) {
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                resetPath()
                currentX = event.x
                currentY = event.y
                path.moveTo(currentX, currentY)
            }
            // Touching the top edge latches outOfBounds, and later moves are ignored, so the path
            // ends at the last in-bounds point.
            MotionEvent.ACTION_MOVE -> if (event.y <= 0 || outOfBounds) {
                outOfBounds = true
                invalidate()
                return true
            } else {
                lineTo(event.x, event.y)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (!outOfBounds) {
                    lineTo(event.x, event.y)
                }
                runIndex = 0
                idle = false
                lineLengthValue = lineLength
                // A stroke shorter than one step is discarded, and clearState makes the view idle
                // again.
                if (lineLengthValue < stepLength) {
                    clearState()
                } else {
                    getRobotPath()
                    drawFinishListener(convertPointsFrom(runIndex))
                }
                // Cleared so the next gesture starts unlatched.
                outOfBounds = false
            }
        }
        invalidate()
        return true
    }

    private fun lineTo(x: Float, y: Float) {
        path.lineTo(x, y)
    }

    /**
     * Leaves currentLength as it was.
     */
    fun clearState() {
        if (animation != null) {
            animation!!.cancel()
        }
        robotPoints.clear()
        clearAnimation()
        removeAllViews()
        invalidate()
        path.reset()
        idle = true
        running = false
    }

    fun setDrawFinish(listener: (ArrayList<PointF>) -> Unit) {
        drawFinishListener = listener
    }

    fun setRunFinish(listener: () -> Unit) {
        runFinishListener = listener

    }

    fun setRunStateListener(listener: (state: Int) -> Unit) {
        this.runStateListener = listener
    }

    fun isRunning(): Boolean {
        return running
    }

    open fun onRunStopped() {
        // Keeps the remaining fraction so the next startRun resumes mid-line. running stays true,
        // so touches remain blocked.
        currentLength = savedLength
        if (animation != null) {
            animation!!.cancel()
        }
        clearAnimation()
        runStateListener(stateDone)
    }

    open fun onStep(nextIndex: Int) {
        if (!running) {
            return
        }
        // nextIndex is the point just reached: with four points, onStep(3) makes runIndex 4 and
        // finishes the run.
        runIndex = nextIndex + 1
        if (runIndex >= robotPoints.size) {
            finishRun()
        } else {
            runStateListener(stateRunning)
        }
    }

    companion object {
        /**
         * Step spacing in dp, scaled by density in init.
         */
        private val unitSize = 10.0f * 4
        /**
         * Reference grid size in robot units, shared by every instance and lowered by
         * onSizeChanged.
         */
        private var refWidth = 115
        private var refHeight = 65

        // 状态监听
        val stateDone = 1
        val stateRunning = 2

    }


}
