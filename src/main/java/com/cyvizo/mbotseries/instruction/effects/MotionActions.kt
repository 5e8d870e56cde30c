/*
 * Turns motion requests into CONFLICT_MOTOR robot actions for whichever DriveInstruction is passed
 * in, so the same sequences can drive any device implementing that interface. Most methods start
 * the motors with one step and then add a setMotorSpeeds(0, 0) step whose time value is the
 * requested duration. drawPath instead parses a JSON point list and hands it to PathPlanner.
 */
package com.cyvizo.mbotseries.instruction.effects

import android.graphics.PointF
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvizo.common.action.ActionBuilder
import com.cyvizo.common.action.ActionType
import com.cyvizo.common.action.RobotAction
import com.cyvizo.mbotseries.instruction.DriveInstruction

class MotionActions(private val device: DriveInstruction) {
    private fun createConflictActionBuilder(): ActionBuilder =
        ActionBuilder().setActionType(ActionType.CONFLICT_MOTOR)

    /**
     * Alternates joystick angles 180, 0 and 180 at full percent, then stops the motors. The time
     * values 0, 500, 1000 and 500 belong to the four steps in that order.
     */
    fun dance(): RobotAction =
        createConflictActionBuilder()
            .addAction(Runnable { device.moveJoystick(180, 1f) }, 0)
            .addAction(Runnable { device.moveJoystick(0, 1f) }, 500)
            .addAction(Runnable { device.moveJoystick(180, 1f) }, 1000)
            .addAction(Runnable { device.setMotorSpeeds(0, 0) }, 500)
            .build()

    /**
     * Joystick angle 180 at full percent, with a fixed 3000 time value on the stop step.
     */
    fun moveBackward(): RobotAction =
        moveAtAngle(180, 1f, 3000)

    fun moveForward(percent: Float, duration: Long): RobotAction {
        return moveAtAngle(90, percent, duration)
    }

    fun moveAtSpeed(leftSpeed: Int, rightSpeed: Int, duration: Long): RobotAction =
        createConflictActionBuilder()
            .addAction(Runnable { device.setMotorSpeeds(leftSpeed, rightSpeed) }, 0)
            .addAction(Runnable { device.setMotorSpeeds(0, 0) }, duration)
            .build()

    fun moveAtAngle(angle: Int, percentR: Float, duration: Long): RobotAction =
        createConflictActionBuilder()
            .addAction(Runnable { device.moveJoystick(angle, percentR) }, 0)
            .addAction(Runnable { device.setMotorSpeeds(0, 0) }, duration)
            .build()

    fun drawPath(points: String, angle: Int = 90): RobotAction {
        // The anonymous TypeToken subclass keeps the List<PointF> element type at runtime, so Gson
        // builds PointF objects rather than generic maps.
        val token = object : TypeToken<List<PointF>>() {}
        val data = Gson().fromJson<List<PointF>>(points, token.type)
        return PathPlanner().planPath(data, angle)
    }
}
