/*
 * Keeps the finger's path as a list of points and draws it as segments joined by dots. A down on
 * an existing path clears it, resets passedIndex and calls the reset listener before the new path
 * starts. Moves add a point only once it is STEP px from the last point, and up hands the finish
 * listener a copy of the list. setPassedIndex and setPause change only how the stored points are
 * drawn.
 */
package com.cyvizo.mbotseries.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The map a path is drawn on with a finger: the points (at least [STEP] px apart) are reported
 * when the finger lifts, and touching a drawn path clears it (reset listener). Points up to the
 * passed index are shown as reached.
 */
class PathMap @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnDrawPathFinishListener {
        fun onPathUpdated(points: MutableList<PointF>)
    }

    interface OnResetListener {
        fun onTouched()
    }

    private val points = ArrayList<PointF>()
    private var finishListener: OnDrawPathFinishListener? = null
    private var resetListener: OnResetListener? = null
    /**
     * -1 means no point is reached yet; onDraw colours indices 0..passedIndex orange.
     */
    private var passedIndex = -1
    private var pause = true
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 6f }

    fun setOnDrawPathFinishListener(listener: OnDrawPathFinishListener?) {
        finishListener = listener
    }

    fun setResetListener(listener: OnResetListener?) {
        resetListener = listener
    }

    fun setPassedIndex(index: Int) {
        passedIndex = index
        invalidate()
    }

    fun setPause(pause: Boolean) {
        this.pause = pause
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val point = PointF(event.x, event.y)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // On the very first down the list is empty, so the reset listener is not called.
                if (points.isNotEmpty()) {
                    points.clear()
                    passedIndex = -1
                    resetListener?.onTouched()
                }
                points.add(point)
            }
            MotionEvent.ACTION_MOVE -> {
                val last = points.lastOrNull()
                // e.g. last point (0,0): a move to (30,30) is about 42.4 px away and is added,
                // while (20,20) at about 28.3 px is dropped.
                if (last == null || Math.hypot((point.x - last.x).toDouble(), (point.y - last.y).toDouble()) >= STEP) {
                    points.add(point)
                }
            }
            // A copy is passed, so the next down's clear() does not empty the list the listener
            // holds.
            MotionEvent.ACTION_UP -> finishListener?.onPathUpdated(ArrayList(points))
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        for (i in points.indices) {
            paint.color = if (i <= passedIndex) Color.rgb(0xff, 0x8c, 0x00) else Color.WHITE
            if (i > 0) {
                canvas.drawLine(points[i - 1].x, points[i - 1].y, points[i].x, points[i].y, paint)
            }
            // Unless paused, the point at passedIndex gets a 14 px radius instead of 8.
            canvas.drawCircle(points[i].x, points[i].y, if (!pause && i == passedIndex) 14f else 8f, paint)
        }
    }

    companion object {
        const val STEP = 40f
    }
}
