/*
 * Offers six one-shot light and sound skills, looked up by id and run through one shared
 * CodeyEffectInstruction, and starts a path-drawing run from a list of points. startDrawPath does
 * nothing unless a robot is connected. When one is, it logs an event, saves the points, resets the
 * angle to 90 and builds a DrawPathInstruction. That instruction's callback posts elapsed time to
 * timeLiveData and feeds angles back into this model. cancelAction and stopAction both stop
 * whichever drawing action was started last.
 */
package com.cyvizo.codey.ui.drawpath

import android.graphics.PointF
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cc.makeblock.makeblock.analytics.event.EventTracker
import com.cyvizo.codey.R
import com.cyvizo.codey.instruction.CodeyEffectInstruction
import com.cyvizo.codey.instruction.DrawPathInstruction
import com.cyvizo.common.action.ActionExecutor
import com.cyvizo.common.action.RobotAction
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.common.util.JsonUtil

class DrawPathViewModel : ViewModel() {

    private val drawController = CodeyEffectInstruction()
    /**
     * Stays null until startDrawPath runs while connected, so cancelling before then does nothing.
     */
    private var runningAction: RobotAction? = null

    data class Skill(
        val id: Int,
        val icon: Int,
        val time: Long = 0,
        val action: () -> Unit
    )

    val skills = listOf(
        Skill(1, R.drawable.icon_green_light_skill_codey, 2000) { drawController.flashGreen() },
        Skill(2, R.drawable.icon_red_light_skill_codey, 2000) { drawController.flashRed() },
        Skill(3, R.drawable.icon_yellow_light_skill_codey, 2000) { drawController.flashYellow() },
        Skill(4, R.drawable.icon_bell_skill_codey, 2000) { drawController.playBeep() },
        Skill(5, R.drawable.icon_whistle_skill_codey, 2000) { drawController.playWarning() },
        Skill(6, R.drawable.icon_bomb_skill_codey, 2000) { drawController.playExplosion() }
    )

    /**
     * Returns null for an unknown id, so runSkill ignores ids outside 1 to 6.
     */
    private fun findSkill(id: Int): Skill? = skills.firstOrNull { it.id == id }

    private var actionExecutor = ActionExecutor()

    fun cancelAction() {
        runningAction?.stop()
    }

    fun runSkill(id: Int) {
        findSkill(id)?.action?.invoke()
    }

    fun onIdle() {
    }

    fun stopAction() {
        cancelAction()
    }

    val timeLiveData = MutableLiveData<Long>()

    private var angle = 90

    fun setAngle(angle: Int?) {
        // A null angle falls back to 90, the same value startDrawPath restores before each run.
        this.angle = angle ?: 90
    }

    fun startDrawPath(leftPoints: List<PointF>) {
        if (!MKRepository.isConnected) {
            return
        }
        EventTracker.getInstance().onEvent(MKRepository.appDeviceName.value + "PlayDrawPath")
        JsonUtil.savePoints(leftPoints)
        angle = 90
        runningAction = DrawPathInstruction(object : DrawPathInstruction.Callback {

            override fun onTime(time: Long) {
                // postValue lets the callback deliver from any thread.
                timeLiveData.postValue(time)
            }

            override fun onAngle(angle: Int) {
                setAngle(angle)
            }
        }).draw(leftPoints, angle)

        runningAction?.let { actionExecutor.execute(it) }
    }
}
