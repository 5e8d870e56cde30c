package com.cyvizo.codey.instruction

import android.graphics.PointF
import com.cyvizo.common.action.ActionBuilder
import com.cyvizo.common.action.ActionType
import com.cyvizo.common.action.RobotAction
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Turns a drawn path (points on the 115 x 65 drawing board, y up) into one timed motor action:
 * for each segment a turn in place towards the next point, then a straight drive, and the motors
 * stop at the end. Each step's delay is the time the step before it takes. The callback gets the
 * whole running time and the heading at the end.
 */
class DrawPathInstruction(private val callback: Callback) {

    interface Callback {
        fun onTime(time: Long)
        fun onAngle(angle: Int)
    }

    fun draw(points: List<PointF>, startAngle: Int): RobotAction? {
        if (points.size < 2) {
            return null
        }
        val builder = ActionBuilder().setActionType(ActionType.CONFLICT_MOTOR)
        var heading = startAngle
        var delay = 0L
        var total = 0L
        for (i in 1 until points.size) {
            val dx = points[i].x - points[i - 1].x
            val dy = points[i].y - points[i - 1].y
            val target = Math.toDegrees(atan2(dy, dx).toDouble()).toInt()
            // -180..179, positive turns to the left (counter-clockwise)
            val turn = ((target - heading) % 360 + 540) % 360 - 180
            if (turn != 0) {
                val speed = if (turn > 0) -TURN_SPEED else TURN_SPEED
                builder.addAction(Runnable { CodeyCommands.moveMotors(speed, -speed) }, delay)
                delay = (abs(turn) * MS_PER_DEGREE).toLong()
                total += delay
            }
            builder.addAction(Runnable { CodeyCommands.moveMotors(DRIVE_SPEED, DRIVE_SPEED) }, delay)
            delay = (hypot(dx, dy) * MS_PER_UNIT).toLong()
            total += delay
            heading = target
        }
        builder.addAction(Runnable { CodeyCommands.stopMotors() }, delay)
        builder.setStopAction(Runnable { CodeyCommands.stopMotors() })
        callback.onTime(total)
        callback.onAngle(heading)
        return builder.build()
    }

    companion object {
        private const val DRIVE_SPEED = 50
        private const val TURN_SPEED = 40
        private const val MS_PER_UNIT = 40f
        private const val MS_PER_DEGREE = 5f
    }
}
