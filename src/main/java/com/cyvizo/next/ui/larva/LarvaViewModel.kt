/*
 * Sets this screen's board id and mode to 9 and sends joystick steering with the angle negated.
 */
package com.cyvizo.next.ui.larva

import com.cyvizo.next.instruction.NextControlInstruction
import com.cyvizo.next.ui.NextViewModel

class LarvaViewModel : NextViewModel() {
    override fun onInit() {
        boardId = 9
    }
    fun steer(degrees: Int, percentR: Float) {
        // The sign of degrees is flipped: 30 from the joystick is sent as -30.
        NextControlInstruction.moveLeftJoystick(-degrees,percentR)
    }
    override fun resendBoardDelayed() {
        super.resendBoardDelayed()
        // Each delayed board resend is followed by the default mode.
        sendDefaultMode()
    }
    fun sendDefaultMode(){
        sendMode(9)
    }
}
