/*
 * Turns screen input into robot commands through NextControlInstruction. Each skill sends an
 * action code, then posts the number paired with its menu item in DogActivity to actionLiveData.
 */
package com.cyvizo.next.ui.dog

import androidx.lifecycle.MutableLiveData
import com.cyvizo.next.instruction.NextControlInstruction
import com.cyvizo.next.ui.NextViewModel

class DogViewModel : NextViewModel() {

    override fun onInit() {
        boardId = 4
    }

    fun moveLeftJoystick(angle: Int, percentR: Float) {
        NextControlInstruction.moveLeftJoystick(angle, percentR)
    }

    fun stopAction(){
        sendMode(4)
    }

    fun getDown() {
        NextControlInstruction.performAction(17)
        actionLiveData.value = 5
    }

    fun liftLeftLeg() {
        NextControlInstruction.performAction(18)
        actionLiveData.value = 3
    }
    fun liftRightLeg() {
        NextControlInstruction.performAction(16)
        actionLiveData.value = 3
    }
    fun sitDown() {
        NextControlInstruction.performAction(15)
        actionLiveData.value = 5
    }

    var actionLiveData = MutableLiveData<Int>()

    override fun resendBoardDelayed() {
        super.resendBoardDelayed()
        // After the inherited delayed board resend, mode 4 is sent as well.
        stopAction()
    }

}
