/*
 * Off-road control model: it sets boardId 6, forwards the joystick as a left-joystick instruction,
 * and re-sends mode 6, only when enabled, after each delayed board resend.
 */
package com.cyvizo.next.ui.offroadauto

import com.cyvizo.next.instruction.NextControlInstruction
import com.cyvizo.next.ui.NextViewModel

class OffRoadAutoViewModel : NextViewModel() {
    override fun onInit() {
        boardId = 6
    }

    fun joystick(angle: Int, percent: Float) {
        runIfEnabled {
            NextControlInstruction.moveLeftJoystick(angle, percent)
        }
    }
    fun resetMode() {
        if (enabled) {
            sendMode(6)
        }
    }

    override fun resendBoardDelayed() {
        super.resendBoardDelayed()
        resetMode()
    }
}
