/*
 * A RecyclerView that strokes a white ring behind its children, caps fling speed, can refuse all
 * touch, and caches view lookups by id. The ring's size comes from the first child's height, or
 * from a scaled 66dp default while there are no children. dispatchDraw recomputes the ring's
 * geometry only until a child has been seen. After that the geometry is never recomputed, even if
 * the width or child size changes.
 */
package com.cyvizo.next.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cc.makeblock.makeblock.engine.utils.DisplayUtils
import cc.makeblock.util.ScreenScaler
import kotlin.math.abs

class CircleRecyclerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : RecyclerView(context, attributeSet, defStyle) {
    companion object {
        private const val maxVelocity = 1000
    }
    private var defaultCircleSize = 0
    private var circleCenterX = 0.0f
    private var circleCenterY = 0.0f
    private var circleRadius = 0.0f
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var hasChildSize = false
    private val densityScaledSize: Int
    private var viewCache: HashMap<Int, View?>? = null
    var canTouch = true

    init {
        // The density is truncated before scaling, so a density of 2.75 gives 2 * 1000 = 2000.
        densityScaledSize = context.resources.displayMetrics.density.toInt() * maxVelocity
        circlePaint.color = Color.WHITE
        circlePaint.style = Paint.Style.STROKE
        // This default size is used for the ring only while the list has no children.
        defaultCircleSize = (DisplayUtils.dpToPx(66f) * ScreenScaler.getScale(context).scale).toInt()
    }

    private fun updateCircle(childSize: Int) {
        // Example: width 600 and child 100 give stroke 111, radius 300 - 50 = 250, and centre
        // (300, 300). childSize / 2 is integer division, so odd sizes round down.
        circlePaint.strokeWidth = childSize * 1.11f
        circleRadius = width * 0.5f - childSize / 2
        circleCenterX = width / 2.0f
        // The Y centre is copied from X, so the ring is centred as if the view were square.
        circleCenterY = circleCenterX
    }

    /**
     * Once a child exists, the flag stops later draws from calling this again. With no child, the
     * default is reapplied on every draw.
     */
    private fun refreshCircle() {
        val viewChild = getChildAt(0)
        if (viewChild != null) {
            hasChildSize = true
            updateCircle(viewChild.height)
        } else {
            updateCircle(defaultCircleSize)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (!hasChildSize) {
            refreshCircle()
        }
        // The ring is drawn before super so the children paint over it.
        canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, circlePaint)
        super.dispatchDraw(canvas)
    }

    /**
     * Caps the magnitude at 1000 and keeps the sign: 1500 becomes 1000, -2500 becomes -1000, and
     * 300 is unchanged.
     */
    private fun clampVelocity(velocity: Int): Int {
        var velocityTmp = velocity
        if (abs(velocityTmp) > maxVelocity) {
            velocityTmp = if (velocityTmp > 0) {
                maxVelocity
            } else {
                -maxVelocity
            }
        }
        return velocityTmp
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        return super.fling(clampVelocity(velocityX), clampVelocity(velocityY))
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false drops the whole event, so neither the list nor its children react.
        return if (canTouch)
            super.dispatchTouchEvent(ev)
        else
            false
    }

    fun clearViewCache() {
        viewCache?.clear()
    }
    /**
     * If a lookup returns null, the null is stored but treated as a miss, so the next call looks
     * it up again. Entries stay until clearViewCache.
     */
    fun findCachedViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
