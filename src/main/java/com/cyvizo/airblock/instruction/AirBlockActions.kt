/*
 * Exposes two presets that build a fresh RobotAction from AirBlockConstants.Actions on each call
 * and pass it to one shared executor.
 */
package com.cyvizo.airblock.instruction

import com.cyvizo.common.action.ActionExecutor
import com.cyvizo.common.action.RobotAction

object AirBlockActions {

    private var executor: ActionExecutor? = ActionExecutor()

    private fun execute(action: RobotAction) {
        // When executor is null, the call does nothing.
        executor?.execute(action)
    }

     fun runMove() {
        execute(AirBlockConstants.Actions.moveAction())
    }

     fun runLand() {
        execute(AirBlockConstants.Actions.landAction())
    }


}
