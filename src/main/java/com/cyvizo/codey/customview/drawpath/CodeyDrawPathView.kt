/*
 * Adds skill placement and triggering to a path-drawing view: a bitmap is drawn centred on the run
 * progress point, and skill icons dropped near interior robot path points become draggable
 * markers. tryAddSkill snaps a drop to the nearest interior point and records a PathSkill, and
 * addSkillView creates its view and wires its drag callbacks. As updatePosition moves the car,
 * skills close enough are launched through the listener and removed so they fire once, and the run
 * pauses for the longest launched skill time before stepping on.
 */
package com.cyvizo.codey.customview.drawpath

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.cyvizo.codey.R
import com.cyvizo.codey.ui.drawpath.DrawPathViewModel
import com.cyvizo.common.view.DragView
import kotlin.math.sqrt

class CodeyDrawPathView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : DrawPathView(context, attributeSet, defStyle) {
    /**
     * Placed skills not yet triggered. Entries leave on undo, on trigger, or when removeAllViews
     * clears the list.
     */
    private val pathSkills = mutableListOf<PathSkill>()
    /**
     * Collects every skill updatePosition has triggered.
     */
    private val hitSkills = mutableListOf<PathSkill>()
    /**
     * Scratch list rebuilt on each updatePosition call.
     */
    private val pendingSkills = mutableListOf<PathSkill>()
    /**
     * No-op until setLaunchSkillListener is called. It receives the skill id.
     */
    private var launchSkill: (Int) -> Unit = {}
    private val headerBitmap =
        BitmapFactory.decodeResource(resources, R.drawable.icon_draw_path_codey)
    override fun drawRunProgress(currentRunX: Float, currentRunY: Float, canvas: Canvas) {
        super.drawRunProgress(currentRunX, currentRunY, canvas)
        // Offsets by half the bitmap size so the icon is centred on the progress point.
        canvas.drawBitmap(
            headerBitmap,
            currentRunX - headerBitmap.width / 2,
            currentRunY - headerBitmap.height / 2,
            null
        )
    }

    fun setLaunchSkillListener(listener: (Int) -> Unit) {
        launchSkill = listener
    }

    override fun removeAllViews() {
        super.removeAllViews()
        pathSkills.clear()
    }

    /**
     * Drag state 2 hides the marker while it is dragged again, and state 1 deletes it along with
     * its record. A finished drag re-runs tryAddSkill at the new position.
     */
    private fun addSkillView(skill: DrawPathViewModel.Skill, pathSkill: PathSkill) {
        val view = createDragView(pathSkill.point, pathSkill.size)
        view.setBackgroundResource(pathSkill.icon)
        addView(view)
        view.setDragStateListener { state ->
            when (state) {
                //重新拖拽
                2 -> {
                    view.visibility = View.INVISIBLE
                }
                //撤销图标
                1 -> {
                    removeView(view)
                    pathSkills.remove(pathSkill)
                }
            }
        }
        view.setOnDragListener { position, size ->
            tryAddSkill(skill, position, size)
        }
    }


    /**
     * Margins centre the square view on the point, e.g. point (100, 200) with size 60 gives
     * margins 70 and 170.
     */
    private fun createDragView(point: PointF, size: Float): DragView {
        val view = DragView(context)
        val params = RelativeLayout.LayoutParams(size.toInt(), size.toInt())
        params.leftMargin = (point.x - size / 2).toInt()
        params.topMargin = (point.y - size / 2).toInt()
        view.layoutParams = params
        return view
    }


    /**
     * Returns false when fewer than three robot points exist, because minDistance then stays at
     * Int.MAX_VALUE.
     */
    fun tryAddSkill(skill: DrawPathViewModel.Skill, point: Point, size: Point): Boolean {
        var closestPoint = getRobotPoints()[0]
        var minDistance = Int.MAX_VALUE
        val pointCount = getRobotPoints().size
        getRobotPoints().forEachIndexed { index, robotPoint ->
            if (index != 0 && index != pointCount - 1) {//首尾点不能放置动编程
                val xDiff = robotPoint.x - point.x
                // The view's top offset is added so robot points match the drop point's vertical
                // coordinates.
                val yDiff = (robotPoint.y + top) - point.y
                val distance = sqrt((xDiff * xDiff).toDouble() + yDiff * yDiff).toInt()
                if (distance < minDistance) {
                    minDistance = distance
                    closestPoint = robotPoint
                }
            }
        }

        // At most one skill may sit on a path point.
        val hasSkill = pathSkills.any {
            it.point.x == closestPoint.x
                    && it.point.y == closestPoint.y
        }
        if (hasSkill) {
            return false
        }
        // The drop must land within half the icon width, e.g. width 80 accepts a nearest distance
        // of 39 but not 40.
        return if (minDistance < size.x / 2) {
            val pathSkill = PathSkill(
                skill.id,
                closestPoint,
                size.x.toFloat(),
                skill.icon, skill.time
            )
            pathSkills.add(pathSkill)
            addSkillView(skill, pathSkill)
            true
        } else {
            false
        }
    }

    /**
     * 更新当前小车的位置
     */
    override fun updatePosition(x: Float, y: Float, degrees: Float) {
        super.updatePosition(x, y, degrees)
        pendingSkills.clear()
        var minDistance = Int.MAX_VALUE
        // A skill is only checked against the trigger radius when it is the nearest so far. For
        // size 60 the radius is 10.
        pathSkills.forEach {
            val xDiff = it.point.x - x
            val yDiff = it.point.y - y
            val distance = sqrt((xDiff * xDiff).toDouble() + yDiff * yDiff).toInt()
            if (distance < minDistance) {
                minDistance = distance
                if (minDistance <= it.size / 6) {
                    pendingSkills.add(it)
                    hitSkills.add(it)
                }
            }
        }
        // Removing triggered skills keeps them from firing again on later updates.
        pathSkills.removeAll(pendingSkills)
        val size = pendingSkills.size
        if (size > 0) {
            var pendingPoint: PathSkill? = null
            var longestTime: Long = 0
            pendingSkills.forEach { skill ->
                pendingPoint = skill
                if (skill.time > longestTime) {
                    longestTime = skill.time
                }
                launchSkill.invoke(skill.id)
            }
            // Uses the point of the last pending skill. PointF equality finds its index among the
            // robot points.
            val pendingActionIndex = pendingPoint?.let { getRobotPoints().indexOf(it.point) } ?: -1
            if (size > 0 && longestTime > 0 && pendingActionIndex >= 0) {//暂停其他时间操作
                onRunStopped()
                // Stops the run and resumes at that point after the longest skill time in
                // milliseconds.
                postDelayed({ onStep(pendingActionIndex) }, longestTime)
            }
        }
    }

    /**
     * As a data class it compares by value, so remove and removeAll match any entry with equal
     * fields.
     */
    data class PathSkill(val id: Int, val point: PointF, val size: Float, val icon: Int, val time: Long)
}
