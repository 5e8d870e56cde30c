/*
 * Lets the user draw strokes by touch, or takes ready-made paths through setWord, and can replay
 * them as an animated writing sequence. getData samples every stroke at a fixed spacing into
 * WordPoint records, each with a delay derived from the distance travelled since the previous
 * point. startAnimation then walks that list on a Handler, one message per point, and onDraw
 * overlays the strokes up to the current point in the finished colour. getData must run before
 * startAnimation, because the animation reads the list that getData fills. When the walk ends, the
 * base strokes take the finished colour, and two seconds later the finish listener runs.
 */
package com.cyvizo.next.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import cc.makeblock.makeblock.engine.utils.ScreenUtils
import com.cyvizo.next.bean.WordPoint
import kotlin.math.sqrt

class WritingView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int
= 0) : View(context, attributeSet, defStyle) {

    private var wordPoints = ArrayList<WordPoint>()
    private var totalLength = 0f

    private var strokes: ArrayList<Path> = ArrayList()
    private var strokeFinished = false
    private var currentPath = Path()
    private var lastX = 0f
    private var lastY = 0f

    /**
     * Step along each path between samples, scaled to screen width; distance2Time also uses it to
     * normalise delays.
     */
    private val sampleSpacing = ScreenUtils.screenWidth * 14 / 180f
    private val normalColor =  Color.parseColor("#14A6FB")
    private val writingColor =  Color.parseColor("#8AD3FE")
    private val finishedColor =  Color.parseColor("#1BD194")

    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val animPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val pathMeasure = PathMeasure()

    private var animating = false
    private var viewCache: HashMap<Int, View>? = null
    private var currentPoint: WordPoint? = null
    private var currentIndex = 0

    init {
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = ScreenUtils.screenWidth / 30f
        strokePaint.strokeJoin = Paint.Join.ROUND
        strokePaint.strokeCap = Paint.Cap.ROUND
        strokePaint.color = normalColor

        //init animation paint
        animPaint.set(strokePaint)
        animPaint.color = finishedColor

        // Ensures onDraw runs for this view, since the view draws all of its content itself.
        setWillNotDraw(false)
    }

    /**
     * Rebuilds the point list on each call, so repeated calls do not pile up points. A stroke of
     * length 100 with spacing 30 yields a start marker (last argument 1), samples at 0, 30, 60 and
     * 90, an end sample at 100 and an end marker, seven points in all. Points are produced in
     * drawing order, which distance2Time relies on.
     */
    fun getData() : List<WordPoint> {
        totalLength = 0f
        wordPoints.clear()
        // Reference point for the first interval time
        lastX = (height / 2f)
        lastY = 0f
        strokes.forEachIndexed { pathIndex, path ->
            pathMeasure.setPath(path, false)
            val pathLen = pathMeasure.length
            totalLength+=pathLen
            var distance = 0f
            while (distance < pathLen) {
                // The percent
                val currentPercent = distance / pathLen
                val position = FloatArray(2)
                // Get the point in the current position
                pathMeasure.getPosTan(distance, position, null)
                if(distance == 0f){
                    wordPoints.add(WordPoint(pathIndex,currentPercent,pathLen,position[0],position[1],1))
                }
                wordPoints.add(WordPoint(pathIndex,currentPercent,pathLen,position[0],position[1],0,distance2Time(position[0],position[1])))
                // Once distance overshoots it is clamped to pathLen, which also ends the loop
                // because the test is strict; the end point is then added separately below.
                distance += sampleSpacing
                // Clamp the distance to the length of the path
                if (distance > pathLen) {
                    distance = pathLen
                }
            }
            // Set one point to where the path end
            val position = FloatArray(2)
            pathMeasure.getPosTan(pathLen, position, null)
            wordPoints.add(WordPoint(pathIndex,1f,pathLen,position[0],position[1],0,distance2Time(position[0],position[1])))
            //add ending point
            wordPoints.add(WordPoint(pathIndex,1f,pathLen,position[0],position[1],1))
        }

        return wordPoints
    }

    private fun getDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val dx = x2 - x1
        val dy = y2 - y1
        return sqrt(dx * dx + dy * dy)
    }

    /**
     * Delay for moving from the previous point to (x, y): a gap of one sampleSpacing gives 230 ms
     * and half that gives 115. It updates lastX and lastY, so calls must follow point order.
     */
    private fun distance2Time(x : Float,y: Float): Long {
        val distance = getDistance(x, y, lastX, lastY)
        lastX = x
        lastY = y
        return (distance / sampleSpacing * 230).toLong()
    }

    fun setWord(word: List<Path>) {
        strokes.clear()
        strokes.addAll(word)
        invalidate()
    }



    /**
     * Drops any pending steps or finish callback and restores the normal colour, so a later
     * startAnimation begins from the idle state.
     */
    fun clear() {
        animating = false
        strokePaint.color = normalColor
        strokes.clear()
        currentPath.reset()
        animHandler.removeCallbacksAndMessages(null)
        invalidate()
    }

    /**
     * Cancels pending messages first so a restart does not run two step chains at once;
     * currentPoint stays null until the first step, so onDraw shows no overlay during the initial
     * delay.
     */
    fun startAnimation() {
        animHandler.removeCallbacksAndMessages(null)
        strokePaint.color = writingColor
        currentIndex = 0
        currentPoint = null
        animating = true
        scheduleNextStep()
    }

    private fun scheduleNextStep() {
        // Needs a non-empty wordPoints; the first delay is the first point's interval, and
        // stepAnimation then shows point 0 and waits that same interval again before moving on.
        animHandler.sendEmptyMessageDelayed(0, wordPoints[0].intervalTime)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draw saved strokes
        for (stroke in strokes) {
            canvas.drawPath(stroke, strokePaint)
        }
        // Draw current writing stroke
        if (!strokeFinished) {
            canvas.drawPath(currentPath, strokePaint)
        }

        //绘制写字动画
        if(animating && currentPoint != null) {
            // Strokes before the current one are drawn whole, the current one only in part, and
            // later ones not at all.
            strokes.forEachIndexed { pathIndex, path ->
                if (pathIndex < currentPoint!!.pathIndex)
                    {
                    // animPaint is shared by all strokes, so the dash effect left from the current
                    // stroke in an earlier frame must be cleared.
                    animPaint.pathEffect = null
                    canvas.drawPath(path, animPaint)
                }else if(pathIndex == currentPoint!!.pathIndex){
                    val part = currentPoint!!.percent * currentPoint!!.length
                    // A dash of part on and the rest off draws only the leading fraction: length
                    // 200 at percent 0.25 shows the first 50 px.
                    val effect = DashPathEffect(floatArrayOf(part, currentPoint!!.length - part), 0f)
                    animPaint.pathEffect = effect
                    canvas.drawPath(path, animPaint)
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touch input is consumed but ignored during replay, so the strokes cannot change
        // mid-animation.
        if (animating) {
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                strokeFinished = false
                currentPath = Path()
                currentPath.moveTo(event.x, event.y)
                // Adds a 1 px segment so a tap with no movement still leaves a visible dot.
                currentPath.lineTo(event.x + 1, event.y + 1)
            }
            MotionEvent.ACTION_MOVE -> currentPath.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                currentPath.lineTo(event.x, event.y)
                //save stroke
                strokes.add(currentPath)
                strokeFinished = true
            }
        }
        invalidate()
        return true
    }

    private var onDrawFinishListener: (() -> Unit) = {}

    fun setOnDrawFinishListener(listener: (() -> Unit)) {
        onDrawFinishListener = listener
    }

    /**
     * Recolours the base strokes, then waits 2000 ms before ending the animation and calling the
     * finish listener.
     */
    private fun showFinishedFlash() {
        strokePaint.color = finishedColor
        animHandler.postDelayed({
            animating = false
            onDrawFinishListener.invoke()
        }, 2000)
    }

    /**
     * Handler() binds to the looper of the thread that constructs the view; each message it
     * receives advances the animation by one step.
     */
    private val animHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            stepAnimation()
        }
    }

    private fun stepAnimation() {
        // Past the last point the flash starts and no further message is sent, which ends the
        // chain; currentIndex still advances either way.
        if(currentIndex >= wordPoints.size || !animating){
            showFinishedFlash()
        }else {
            val point = wordPoints[currentIndex]
            currentPoint = point
            animHandler.sendEmptyMessageDelayed(0, point.intervalTime)
        }
        currentIndex++
        invalidate()
    }

    fun clearCache() {
        viewCache?.clear()
    }

    /**
     * Same memoised lookup as in StepSelectView: cached by id until clearCache, with misses looked
     * up again.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view: View? = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }

}
