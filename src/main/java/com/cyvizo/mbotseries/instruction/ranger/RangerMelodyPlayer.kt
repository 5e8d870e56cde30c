/*
 * Builds melody, motion and path actions for RangerController and hands them all to one
 * ActionExecutor. Melodies go through addIfAbsent, so a melody the executor refuses is queued.
 * Motion actions call execute directly, so a refused motion is dropped. Path drawing also records
 * its action in currentAction, which ClearActionTask resets to null when that action finishes,
 * letting stopCurrent target it.
 */
package com.cyvizo.mbotseries.instruction.ranger

import com.cyvizo.common.action.ActionExecutor
import com.cyvizo.common.action.RobotAction
import com.cyvizo.mbotseries.instruction.melody.ChristmasMelody
import com.cyvizo.mbotseries.instruction.melody.HappyBirthdayMelody
import com.cyvizo.mbotseries.instruction.melody.LittleStarsMelody
import com.cyvizo.mbotseries.instruction.melody.TwoTigersMelody
import com.cyvizo.mbotseries.instruction.effects.MotionActions

/**
 * 负责播放Ranger设备的旋律行为
 */
object RangerMelodyPlayer {

    @JvmField
    val instance = this
    /**
     * Motion and path actions are built against the same RangerController that the melodies use.
     */
    private val pointsFactory = MotionActions(RangerController)
    private var currentAction: RobotAction? = null

    private var executor = ActionExecutor()

    private object ClearActionTask : Runnable {
        override fun run() {
            // Runs as the finish listener of a path action, so that currentAction does not keep
            // pointing at a completed action.
            setCurrentAction(null)
        }
    }

    private fun containsAction(robotAction: RobotAction): Boolean {
        // Despite its name, this runs the action; the Boolean is the executor's answer to whether
        // it accepted the action now.
        return executor.execute(robotAction)
    }

    /**
     * The melody is queued only when the executor refused to run it now (another buzzer action
     * is running).
     */
    private fun addIfAbsent(robotAction: RobotAction) {
        if (!containsAction(robotAction))
            executor.enqueue(robotAction)

    }

    fun playTwoTigers() {
        val robotAction = TwoTigersMelody().buildAction(RangerController).build()
        addIfAbsent(robotAction)
    }

    fun playHappyBirthday() {
        val robotAction =
            HappyBirthdayMelody().buildAction(RangerController).build()
        addIfAbsent(robotAction)
    }


    fun playLittleStars() {
        val robotAction =
            LittleStarsMelody().buildAction(RangerController).build()
        addIfAbsent(robotAction)
    }

    fun playChristmas() {
        val robotAction =
            ChristmasMelody().buildAction(RangerController).build()
        addIfAbsent(robotAction)
    }

    fun playWiggle() {
        val robotAction =
            pointsFactory.dance()
        // The result is ignored, so if the executor refuses this action, it is not queued.
        containsAction(robotAction)
    }

    fun playDance() {
        val robotAction =
            pointsFactory.moveBackward()
        containsAction(robotAction)
    }

    fun spinInPlace() {
        val robotAction = pointsFactory.moveForward(1f,3000)
        containsAction(robotAction)
    }

    fun moveForward() {
        // Both values are 255 for 2000. The turning variants use opposite signs, and the fast
        // turns differ only in the shorter value of 450.
        val robotAction = pointsFactory.moveAtSpeed(255,255,2000)
        containsAction(robotAction)
    }

    fun moveBackward() {
        val robotAction = pointsFactory.moveAtSpeed(-255,-255,2000)
        containsAction(robotAction)
    }

    fun turnLeft() {
        val robotAction = pointsFactory.moveAtSpeed(-255,255,2000)
        containsAction(robotAction)
    }

    fun turnLeftFast() {
        val robotAction = pointsFactory.moveAtSpeed(-255,255,450)
        containsAction(robotAction)
    }

    fun turnRightFast() {
        val robotAction = pointsFactory.moveAtSpeed(255,-255,450)
        containsAction(robotAction)
    }

    fun setPlaybackMode() {
        executor.stop(2)
    }
    fun stopCurrent() {
        // Reaches only path actions started by playPoints, because melodies and motions never set
        // currentAction; when the field is null, this does nothing.
        currentAction?.stop()
    }
    fun stop() {
        executor.stopAll()
    }

    /**
     * 播放轨迹
     */
    fun playPoints(points: String?, angle: Int) {
        // A null points string does nothing and leaves currentAction untouched.
        points?.let {
            val robotAction =
                pointsFactory.drawPath(points, angle)
            // The action is stored before execute is called, so stopCurrent can reach it; the
            // finish listener is attached only after execute returns.
            currentAction = robotAction
            containsAction(currentAction!!)
            currentAction!!.setOnFinishListener(ClearActionTask)
        }
    }

    fun getCurrentAction(): RobotAction? {
        return currentAction
    }

    /**
     * ClearActionTask uses this to null the field once a path action finishes.
     */
    fun setCurrentAction(currentAction: RobotAction?) {
        this.currentAction = currentAction
    }


}
