package com.cyvizo.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A skill button: a tap starts the skill (trigger listener) and the button stays busy for the
 * skill's run time, then tells the finish listener. While busy, a tap ends the skill early only
 * if the view is cancelable.
 */
class SkillView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    interface SkillListener {
        fun onSkillTriggered()
    }

    interface SkillFinishListener {
        fun onSkillFinished()
    }

    private var triggerListener: SkillListener? = null
    private var finishListener: SkillFinishListener? = null
    private var cancelable = false
    private var running = false
    private val finishTask = Runnable { finishSkill() }

    init {
        setOnClickListener {
            if (!running) {
                running = true
                alpha = 0.5f
                triggerListener?.onSkillTriggered()
                postDelayed(finishTask, SKILL_TIME)
            } else if (cancelable) {
                removeCallbacks(finishTask)
                finishSkill()
            }
        }
    }

    private fun finishSkill() {
        running = false
        alpha = 1f
        finishListener?.onSkillFinished()
    }

    fun setOnSkillTriggerListener(listener: SkillListener?) {
        triggerListener = listener
    }

    fun setOnSkillFinishListener(listener: SkillFinishListener?) {
        finishListener = listener
    }

    fun setCancel(cancel: Boolean) {
        cancelable = cancel
    }

    companion object {
        /** The skills of the robots run for 3 s. */
        const val SKILL_TIME = 3000L
    }
}
