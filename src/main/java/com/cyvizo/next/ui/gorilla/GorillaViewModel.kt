/*
 * Gorilla view model: it sets board id 12 at init, sends both joysticks straight to
 * NextControlInstruction with no runIfEnabled check, and re-sends mode 2 after each delayed board
 * resend.
 */
package com.cyvizo.next.ui.gorilla

import com.cyvizo.next.instruction.NextControlInstruction
import com.cyvizo.next.ui.NextViewModel

class GorillaViewModel : NextViewModel() {
    override fun onInit() {
        boardId = 12
    }

    fun moveLeftJoystick(angle: Int, percentR: Float) {
        NextControlInstruction.moveLeftJoystick(angle, percentR)
    }

    fun sendDefaultMode() {
        super.sendMode(2)
    }

    fun moveRightJoystick(angle: Int, percentR: Float) {
        NextControlInstruction.moveJoystick(angle, percentR)
    }

    override fun resendBoardDelayed() {
        super.resendBoardDelayed()

        sendDefaultMode()
    }
}
