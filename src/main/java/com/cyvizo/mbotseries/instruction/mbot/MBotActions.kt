/*
 * Maps named mBot behaviours onto RobotAction objects, built by the LED, buzzer, loop and motion
 * factories or by melody builders, and hands each one to a single shared ActionExecutor through
 * dispatch. LED effects pass the force flag as true and the other dispatches pass false. The four
 * melodies go through runOrQueue, so a refused melody is enqueued rather than dropped.
 * currentAction tracks one action: runPoints or setCurrentAction sets it, and it is cleared when a
 * path action finishes. stopCurrentAction acts only on that action, while clearActions and
 * pauseActions act on the executor.
 */
package com.cyvizo.mbotseries.instruction.mbot

import com.cyvizo.common.action.ActionBuilder
import com.cyvizo.common.action.ActionExecutor
import com.cyvizo.common.action.RobotAction
import com.cyvizo.mbotseries.instruction.effects.BuzzerEffects
import com.cyvizo.mbotseries.instruction.effects.LedEffects
import com.cyvizo.mbotseries.instruction.effects.LoopActions
import com.cyvizo.mbotseries.instruction.effects.MotionActions
import com.cyvizo.mbotseries.instruction.melody.ChristmasMelody
import com.cyvizo.mbotseries.instruction.melody.HappyBirthdayMelody
import com.cyvizo.mbotseries.instruction.melody.LittleStarsMelody
import com.cyvizo.mbotseries.instruction.melody.TwoTigersMelody

/**
 * Actions for the mBot, run through a shared [ActionExecutor].
 */
object MBotActions {
    /**
     * Shared by every dispatch and by runOrQueue, so stopping it through clearActions or
     * pauseActions affects work started by any method here.
     */
    private var executor = ActionExecutor()
    /**
     * Only runPoints and setCurrentAction assign this; the path action's finish listener resets it
     * to null.
     */
    private var currentAction: RobotAction? = null

    fun clearActions() {
        executor.stopAll()
    }

    fun stopCurrentAction() {
        // Does nothing when no action is tracked; actions sent to the executor without being
        // stored here are not stopped by this call.
        currentAction?.stop()
    }

    fun pauseActions() {
        executor.stop(2)
    }

    fun showLightColor(color: Int) {
        dispatch(LedEffects.alarm(color), true)
    }

    fun showLightPattern() {
        dispatch(LedEffects.random(), true)
    }

    fun showSmile() {
        dispatch(BuzzerEffects.siren())
    }

    fun showHeart() {
        dispatch(BuzzerEffects.beep())
    }

    fun pauseMotion() {
        dispatch(motionFactory.dance())
    }

    fun stopMotors() {
        dispatch(motionFactory.moveBackward())
    }

    fun driveLeftArc() {
        // Same speed pair as turnLeft, held for 2000 ms instead of 450 ms.
        dispatch(motionFactory.moveAtSpeed(-255, 255, 2000L))
    }

    fun driveBackwardLong() {
        dispatch(motionFactory.moveAtSpeed(-255, -255, 2000L))
    }

    fun driveForwardLong() {
        dispatch(motionFactory.moveAtSpeed(255, 255, 2000L))
    }

    fun turnLeft() {
        dispatch(motionFactory.moveAtSpeed(-255, 255, 450L))
    }

    fun turnRight() {
        dispatch(motionFactory.moveAtSpeed(255, -255, 450L))
    }

    fun turnAngleOnce(angle: Int, duration: Long) {
        dispatch(motionFactory.moveAtAngle(angle, 1f, duration))
    }

    fun driveDefault() {
        driveAt(1f, 3000L)
    }

    fun turnAngle(angle: Int, duration: Long) {
        dispatch(motionFactory.moveAtAngle(angle, 1f, duration))
    }

    fun driveAt(speed: Float, duration: Long) {
        dispatch(motionFactory.moveForward(speed, duration))
    }

    fun runPoints(points: String?, angle: Int) {
        // A null points string dispatches nothing and leaves currentAction as it was.
        points?.let {
            currentAction = motionFactory.drawPath(it, angle)
            dispatch(currentAction!!)
            // Resetting on finish keeps stopCurrentAction and getCurrentAction from pointing at a
            // path that has already ended.
            currentAction!!.setOnFinishListener(Runnable {
                currentAction = null
            })
        }
    }

    fun playTwoTigers() {
        runOrQueue(TwoTigersMelody().buildAction(MBotCommander).build())
    }

    fun playHappyBirthday() {
        runOrQueue(HappyBirthdayMelody().buildAction(MBotCommander).build())
    }

    fun playLittleStars() {
        runOrQueue(LittleStarsMelody().buildAction(MBotCommander).build())
    }

    fun playChristmas() {
        runOrQueue(ChristmasMelody().buildAction(MBotCommander).build())
    }

    fun playBeatPattern() {
        val builder = ActionBuilder()
        // Three rounds are appended to one builder, and only the first starts without a delay; the
        // delays sum to 350 for the first round and 400 for each later one.
        for (i in 0..2) {
            val delay = if (i == 0) 0L else 50L
            builder
                .addAction(Runnable { MBotCommander.setOnBoardLed(0, 0, 0, 255) }, delay)
                .addAction(Runnable { MBotCommander.setMotorSpeeds(-255, 255) }, 50L)
                .addAction(Runnable { MBotCommander.setMotorSpeeds(0, 0) }, 100L)
                .addAction(Runnable { MBotCommander.setMotorSpeeds(255, -255) }, 50L)
                .addAction(Runnable { MBotCommander.setMotorSpeeds(0, 0) }, 100L)
                .addAction(Runnable { MBotCommander.setOnBoardLed(0, 0, 0, 0) }, 50L)
                .build()
        }
        dispatch(builder.build())
    }

    fun showColorPicture(ledIndex: Int, color: Int) {
        dispatch(LedEffects.showPicture(ledIndex, color), true)
    }

    fun runPortOutput(port: Int, duration: Long) {
        dispatch(LoopActions.playLoopOne(port, duration))
    }

    fun runPortInput(port: Int, duration: Long) {
        dispatch(LoopActions.playLoopTwo(port, duration))
    }

    fun runPortSensor(port: Int, duration: Long) {
        dispatch(LoopActions.playLoopThree(port, duration))
    }

    fun getCurrentAction(): RobotAction? {
        return currentAction
    }

    fun setCurrentAction(action: RobotAction?) {
        currentAction = action
    }

    /**
     * Initialised with the object like the fields above, so it is ready before any motion method
     * is called.
     */
    private val motionFactory = MotionActions(MBotCommander)

    /**
     * The executor's boolean result is passed back so runOrQueue can tell whether the action ran.
     */
    private fun dispatch(action: RobotAction, isForce: Boolean = false): Boolean {
        return executor.execute(action, isForce)
    }

    // Queues the action when the executor did not run it.
    private fun runOrQueue(action: RobotAction) {
        if (!dispatch(action)) {
            executor.enqueue(action)
        }
    }
}
