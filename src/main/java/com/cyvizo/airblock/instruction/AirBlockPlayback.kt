package com.cyvizo.airblock.instruction

import com.cyvizo.common.action.ActionBuilder
import com.cyvizo.common.action.ActionExecutor
import com.cyvizo.common.action.ActionType

/**
 * Plays back the car's preset run on its skill buttons: the control words of the module's move
 * preset (a turn, then three swings growing in time), one every 100 ms; stop cuts it short and
 * stops the robot.
 */
object AirBlockPlayback {
    @JvmField
    val playbackControl = PlaybackControl()

    class PlaybackControl {
        private val executor = ActionExecutor()

        fun start() {
            executor.execute(ActionBuilder().setActionType(ActionType.CONFLICT_MOTOR)
                .addAction(Runnable { AirBlock.sendControlWords(2, -10.0f, 0.4f, 0f, 0f, 0f, 0f) }, 0L)
                .addAction(Runnable { AirBlock.sendControlWords(0, 80.0f, 0.7f, 0f, 0f, 0f, 0f) }, 100L)
                .addAction(Runnable { AirBlock.sendControlWords(0, -120.0f, 0.8f, 0f, 0f, 0f, 0f) }, 100L)
                .addAction(Runnable { AirBlock.sendControlWords(0, 120.0f, 1.0f, 0f, 0f, 0f, 0f) }, 100L)
                .build())
        }

        fun stop() {
            executor.stopAll()
            AirBlock.stop()
        }
    }
}
