/*
 * Holds ready-made mBot2 behaviours. Each public method builds a RobotAction, either from
 * MotionActions bound to MBot2Device, from a melody class, or inline with ActionBuilder, and hands
 * it to one shared ActionExecutor. Motion and expression presets call execute once and ignore
 * whether it was accepted. Melodies go through runAction, which queues the action when execute
 * returns false. stopExecutor and resetExecutor act on that same executor, so they reach whatever
 * any preset started.
 */
package com.cyvizo.mbotseries.instruction.mbot2

import com.cyvizo.common.action.ActionBuilder
import com.cyvizo.common.action.ActionExecutor
import com.cyvizo.common.action.ActionType
import com.cyvizo.common.action.RobotAction
import com.cyvizo.mbotseries.instruction.effects.MotionActions
import com.cyvizo.mbotseries.instruction.melody.ChristmasMelody
import com.cyvizo.mbotseries.instruction.melody.HappyBirthdayMelody
import com.cyvizo.mbotseries.instruction.melody.LittleStarsMelody
import com.cyvizo.mbotseries.instruction.melody.TwoTigersMelody

object DevicePresets {

    @JvmField
    val instance = this
    private const val DEFAULT_SPEED = 200
    private val motion = MotionActions(MBot2Device)
    /**
     * One executor serves every preset, so all actions started here pass through the same execute,
     * enqueue and stop calls.
     */
    private var executor = ActionExecutor()

    private fun execute(action: RobotAction, isForce: Boolean = false): Boolean =
        executor.execute(action, isForce)

    /**
     * Tries a non-forced execute first; if the executor declines, the action is enqueued instead
     * of dropped.
     */
    private fun runAction(action: RobotAction) {
        if (!execute(action, false)) {
            executor.enqueue(action)
        }
    }

    fun stopExecutor() {
        executor.stopAll()
    }



    fun resetExecutor() {
        executor.stop(2)
    }


    fun dance() {
        execute(motion.dance(), false)
    }



    fun spinAround() {
        // Uses moveBackward: joystick angle 180 at full percent, stopped with a 3000 time value.
        execute(motion.moveBackward(), false)
    }



    fun moveForward() {
        moveForwardAt(1f, 2000)
    }

    /**
     * speed is passed on as the joystick percent at angle 90, not as a motor speed.
     */
    fun moveForwardAt(speed: Float, duration: Long) {
        execute(motion.moveForward(speed, duration), false)
    }

    fun driveForward() {
        execute(motion.moveAtSpeed(DEFAULT_SPEED, DEFAULT_SPEED, 1000), false)
    }

    fun driveBackward() {
        execute(motion.moveAtSpeed(-DEFAULT_SPEED, -DEFAULT_SPEED, 1000), false)
    }

    fun spinLeft() {
        // The two sides get opposite signs. Through MBot2Device this is sent as
        // drive_speed(-200,-200), because the right value gets a leading minus.
        execute(motion.moveAtSpeed(-DEFAULT_SPEED, DEFAULT_SPEED, 2000), false)
    }

    fun swayLeft() {
        execute(motion.moveAtSpeed(-DEFAULT_SPEED, DEFAULT_SPEED, 250), false)
    }

    fun swayRight() {
        execute(motion.moveAtSpeed(DEFAULT_SPEED, -DEFAULT_SPEED, 250), false)
    }

    fun playDizzy() {
        // Three steps: a slow drive at speed 50, a stop, then another stop while playing
        // low-energy audio and showing the dizzy face on port 1.
        val action = ActionBuilder().setActionType(ActionType.CONFLICT_MOTOR)
            .addAction(Runnable { MBot2Device.setMotorSpeeds(50, 50) }, 0)
            .addAction(Runnable { MBot2Device.setMotorSpeeds(0, 0) }, 500)
            .addAction(
                Runnable {
                    MBot2Device.setMotorSpeeds(0, 0)
                    MBot2Device.playAudio("low-energy")
                    MBot2Device.showFace("dizzy", 1)
                },
                200
            )
            .build()
        execute(action, false)
    }
    fun playHappyBirthday() {
        val action = HappyBirthdayMelody().buildAction(MBot2Device).build()
        runAction(action)
    }

    fun playHappyAndLaugh() {
        // Shows the happy face, then starts the laugh audio and rocks the robot by switching
        // speeds between 100 and -100 four times before stopping.
        val action = ActionBuilder().setActionType(ActionType.CONFLICT_MOTOR)
            .addAction(Runnable {
                MBot2Device.showFace("happy", 1)
            }, 0)
            .addAction(Runnable {
                MBot2Device.setMotorSpeeds(100, 100)
                MBot2Device.playAudio("laugh")
            }, 1_500)
            .addAction(Runnable {
                MBot2Device.setMotorSpeeds(-100, -100)
            }, 200)
            .addAction(Runnable {
                MBot2Device.setMotorSpeeds(100, 100)
            }, 200)
            .addAction(Runnable {
                MBot2Device.setMotorSpeeds(-100, -100)
            }, 200)
            .addAction(Runnable {
                MBot2Device.setMotorSpeeds(0, 0)
            }, 200)
            .build()
        execute(action, false)
    }

    fun playTwoTigers() {
        val action = TwoTigersMelody().buildAction(MBot2Device).build()
        runAction(action)
    }

    fun playLittleStars() {
        val action = LittleStarsMelody().buildAction(MBot2Device).build()
        runAction(action)
    }

    fun playChristmas() {
        val action = ChristmasMelody().buildAction(MBot2Device).build()
        runAction(action)
    }

    fun playThinking() {
        val action = ActionBuilder().setActionType(ActionType.CONFLICT_MOTOR)
            .addAction(Runnable {
                MBot2Device.showFace("thinking", 1)
            }, 0)
            .addAction(Runnable {
                MBot2Device.playAudio("prompt-tone")
            }, 1500)
            .addAction(Runnable {
                MBot2Device.playAudio("prompt-tone")
            }, 1000)
            .addAction(Runnable {
                MBot2Device.playAudio("wake")
                // The last step plays wake and turns -360 at speed 100 through the turn script
                // call.
                MBot2Device.turn(-360, 100)
            }, 1000)
            .build()
        execute(action, false)
    }
}
