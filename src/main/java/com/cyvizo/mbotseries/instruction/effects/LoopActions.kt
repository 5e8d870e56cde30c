/*
 * Builds LOOP-typed robot actions. Each action holds one step: an MBotCommander sensor query on
 * the given port, paired with the caller's duration value. The three play methods differ only in
 * the query they wrap: light, line follower or ultrasonic.
 */
package com.cyvizo.mbotseries.instruction.effects

import com.cyvizo.common.action.ActionBuilder
import com.cyvizo.common.action.ActionType
import com.cyvizo.common.action.RobotAction
import com.cyvizo.mbotseries.instruction.mbot.MBotCommander

class LoopActions {

    companion object {
        /**
         * Each call creates a new ActionBuilder already set to LOOP, which the play methods then
         * extend.
         */
        fun createLoopActionBuilder(): ActionBuilder =
            ActionBuilder().setActionType(ActionType.LOOP)

        fun playLoopOne(port: Int, duration: Long): RobotAction =
            createLoopActionBuilder()
                .addAction(Runnable { MBotCommander.queryLight(port) }, duration)
                .build()

        fun playLoopTwo(port: Int, duration: Long): RobotAction =
            createLoopActionBuilder()
                .addAction(Runnable { MBotCommander.queryLineFollower(port) }, duration)
                .build()

        fun playLoopThree(port: Int, duration: Long): RobotAction =
            createLoopActionBuilder()
                .addAction(Runnable { MBotCommander.queryUltrasonic(port) }, duration)
                .build()

    }

}
