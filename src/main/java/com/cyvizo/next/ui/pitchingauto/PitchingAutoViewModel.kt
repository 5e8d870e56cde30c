/*
 * Pitching control model with boardId 11: the two joysticks map to left-joystick and right-Y drive
 * instructions, and the launch maps to performAction(15), each inside runIfEnabled.
 */
package com.cyvizo.next.ui.pitchingauto

import com.cyvizo.next.instruction.NextControlInstruction
import com.cyvizo.next.ui.NextViewModel

class PitchingAutoViewModel : NextViewModel() {
    override fun onInit() {
        boardId = 11
    }

    fun joystick(angle: Int, percentR: Float) {
        runIfEnabled {
            NextControlInstruction.moveLeftJoystick(angle, percentR)
        }
    }

    fun resetMode() {
        // Runs after each delayed board resend and sends mode 1, with no enabled check of its own.
        sendMode(1)
    }

    fun launchBoll() {
        runIfEnabled {
            NextControlInstruction.performAction(15.toByte())
        }
    }

    fun moveJoystick(angle: Int, percentR: Float) {
        runIfEnabled {
            NextControlInstruction.driveRightY(angle, percentR)
        }
    }

    override fun resendBoardDelayed() {
        super.resendBoardDelayed()
        resetMode()
    }
}
