/*
 * Maps the activity's control gestures onto NextControlInstruction calls, and each of these calls
 * runs inside runIfEnabled from NextViewModel. onInit sets boardId to 8, and after the base class
 * resends the board, mode 8 is sent again.
 */
package com.cyvizo.next.ui.fighter

import com.cyvizo.next.instruction.NextControlInstruction
import com.cyvizo.next.ui.NextViewModel

class FighterViewModel : NextViewModel() {
    override fun onInit() {
        boardId = 8
    }

    fun moveJoystick(angle: Int, percentR: Float) {
        runIfEnabled {
            NextControlInstruction.moveLeftJoystick(angle, percentR)
        }
    }

    fun setDefaultMode() {
        sendMode(8)
    }

    fun leftPunch() {
        runIfEnabled {
            NextControlInstruction.performAction(15)
        }
    }

    fun rightPunch() {
        runIfEnabled {
            NextControlInstruction.performAction(16)
        }
    }

    fun rotate(angle: Int, percentR: Float) {
        runIfEnabled {
            // 角度取反后发送
            NextControlInstruction.moveByAngle(-angle, percentR)
        }
    }

    override fun resendBoardDelayed() {
        // The base resend runs first, so the mode command always follows it.
        super.resendBoardDelayed()
        setDefaultMode()
    }
}
