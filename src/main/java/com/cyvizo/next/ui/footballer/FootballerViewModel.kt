/*
 * Footballer view model: it sets board id 7 at init, sends joystick and shoot commands only
 * through runIfEnabled, and re-sends mode 7 after each delayed board resend.
 */
package com.cyvizo.next.ui.footballer

import com.cyvizo.next.instruction.NextControlInstruction
import com.cyvizo.next.ui.NextViewModel

class FootballerViewModel : NextViewModel() {

    override fun onInit() {
        boardId = 7
    }

    fun moveJoystick(angle: Int, percent: Float) {
        runIfEnabled {
            NextControlInstruction.moveLeftJoystick(angle, percent)
        }
    }

    fun sendDefaultMode() {
        super.sendMode(7)
    }

    fun shoot() {
        runIfEnabled {
            NextControlInstruction.performAction(15)
        }
    }

    override fun resendBoardDelayed() {
        super.resendBoardDelayed()

        // Runs after the base resend, so the mode command follows the board.
        sendDefaultMode()
    }
}
