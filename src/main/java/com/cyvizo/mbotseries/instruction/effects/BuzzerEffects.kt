/*
 * Builds buzzer RobotActions from tone steps, each a ToneRunnable added with a number to a fresh
 * ActionBuilder typed CONFLICT_BUZZER. When a step runs, it fetches MBotCommander.instance and
 * plays the tone's frequency with the given tempo.
 */
package com.cyvizo.mbotseries.instruction.effects

import cc.makeblock.makeblock.engine.buzzer.BuzzerTempo
import cc.makeblock.makeblock.engine.buzzer.BuzzerTone
import com.cyvizo.common.action.ActionBuilder
import com.cyvizo.common.action.ActionType
import com.cyvizo.common.action.RobotAction
import com.cyvizo.mbotseries.instruction.mbot.MBotCommander

class BuzzerEffects {

    companion object {

        /**
         * Only wraps the tone and tempo; nothing sounds until the runnable's run is called.
         */
        private fun playTone(tone: BuzzerTone, tempo: Short) = ToneRunnable(tone, tempo)

        private fun newBuzzerBuilder(): ActionBuilder = ActionBuilder().setActionType(ActionType.CONFLICT_BUZZER)

        /**
         * 警车
         */
        fun siren(): RobotAction {
            // Ten steps alternate A5 and E5, five of each, the first added with 0 and every later
            // one with 500; all share this one tempo value.
            val tempo = BuzzerTempo(1000).tempo
            return newBuzzerBuilder()
                    .addAction(playTone(BuzzerTone.A5, tempo), 0)
                    .addAction(playTone(BuzzerTone.E5, tempo), 500)
                    .addAction(playTone(BuzzerTone.A5, tempo), 500)
                    .addAction(playTone(BuzzerTone.E5, tempo), 500)
                    .addAction(playTone(BuzzerTone.A5, tempo), 500)
                    .addAction(playTone(BuzzerTone.E5, tempo), 500)
                    .addAction(playTone(BuzzerTone.A5, tempo), 500)
                    .addAction(playTone(BuzzerTone.E5, tempo), 500)
                    .addAction(playTone(BuzzerTone.A5, tempo), 500)
                    .addAction(playTone(BuzzerTone.E5, tempo), 500)
                    .build()
        }

        /**
         * Beep 声
         */
        fun beep(): RobotAction {
            // Two identical C6 steps, added with 0 and then 1000.
            val tempo = BuzzerTempo(1000).tempo
            return newBuzzerBuilder()
                    .addAction(playTone(BuzzerTone.C6, tempo), 0L)
                    .addAction(playTone(BuzzerTone.C6, tempo), 1000L)
                    .build()
        }
    }

    /**
     * MBotCommander.instance is read inside run, when the step executes, not when the action is
     * built.
     */
    private class ToneRunnable(private val tone: BuzzerTone, private val tempo: Short) : Runnable {
        override fun run() {
            MBotCommander.instance.playTone(tone.frequency, tempo)
        }
    }
}
