/*
 * Configures the snake with board id 5 and mode 5. It sends the mode again after every delayed
 * board resend and forwards joystick input without a runIfEnabled check.
 */
package com.cyvizo.next.ui.snake

import com.cyvizo.next.instruction.NextControlInstruction
import com.cyvizo.next.ui.NextViewModel

class SnakeViewModel : NextViewModel() {

    override fun onInit() {
        boardId = 5
    }

    fun sendDefaultMode() {
        sendMode(5)
    }

    override fun resendBoardDelayed() {
        super.resendBoardDelayed()
        sendDefaultMode()
    }

    fun joystick(angle: Int, percent: Float) {
        NextControlInstruction.moveLeftJoystick(angle, percent)
    }
}
