/*
 * Builds motor RobotActions that all carry the CONFLICT_MOTOR type. moveJoystick and moveServos
 * pair a start command with time 0 and a stop or reset Runnable with durationMs. spin and sprint
 * call moveJoystick with angles 180 and 90, and shake chains back, forward, back and stop steps.
 */
package com.cyvizo.codey.instruction

import com.cyvizo.common.action.ActionBuilder
import com.cyvizo.common.action.ActionType
import com.cyvizo.common.action.RobotAction

object CodeyMoveActionFactory {

    @JvmStatic
    private fun newMotorActionBuilder():ActionBuilder {
        // Every builder in this object starts here, so all returned actions share the
        // CONFLICT_MOTOR type.
        val actionBuilder = ActionBuilder().setActionType(ActionType.CONFLICT_MOTOR)
        return actionBuilder
    }

    @JvmStatic
    fun moveJoystick(angle : Int, percent:Float, durationMs: Long):RobotAction {
        val actionBuilder = newMotorActionBuilder()
            .addAction(Runnable { CodeyCommands.moveJoystick(angle, percent) },0)
            .addAction(StopJoystick, durationMs)
        return actionBuilder.build()
    }

    @JvmStatic
    fun moveServos(L:Int,  R:Int,  durationMs:Long):RobotAction {
        val actionBuilder = newMotorActionBuilder()
            .addAction(Runnable { CodeyCommands.moveMotors(L, R) },0)
            .addAction(ResetServosFactory,durationMs)
        return actionBuilder.build()
    }

    /**
     * Back, forward, back and stop are paired with times 0, 500, 1000 and 500 in that order.
     */
    @JvmStatic
    fun shake():RobotAction {
        val actionBuilder = newMotorActionBuilder()
            .addAction(MoveJoystickBack, 0)
            .addAction(MoveJoystickForward, 500)
            .addAction(MoveJoystickBackAlt, 1000)
            .addAction(StopJoystickAlt, 500)
        return actionBuilder.build()
    }

    @JvmStatic
    fun spin():RobotAction {
        return moveJoystick(180,1.0f,3000L)
    }

    @JvmStatic
    fun sprint(percent: Float,durationMs: Long):RobotAction {
        return moveJoystick(90,percent,durationMs)
    }
}
