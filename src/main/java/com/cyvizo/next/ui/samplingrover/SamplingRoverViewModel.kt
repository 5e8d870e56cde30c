/*
 * Adapts the arm view model to the sampling rover. It uses board id 10 and sends mode 10 on
 * launch. Each of the three control inputs is sent as a different NextControlInstruction command,
 * and each command runs only inside runIfEnabled.
 */
package com.cyvizo.next.ui.samplingrover

import cc.makeblock.makeblock.base.BaseApp
import com.cyvizo.log.preferences.SharePreference
import com.cyvizo.next.instruction.NextControlInstruction
import com.cyvizo.next.ui.arm.ArmViewModel

class SamplingRoverViewModel : ArmViewModel() {

    override fun onInit() {
        // The board id and the mode sent in launch() are both 10.
        boardId = 10
    }

    override fun joystick(angle: Int, percentR: Float) {
        runIfEnabled {
            NextControlInstruction.moveLeftJoystick(angle, percentR)
        }
    }

    override fun clampMove(angle: Int, percentR: Float) {
        runIfEnabled {
            // The angle is negated before sending, so a clamp move of 30 goes out as
            // driveRightY(-30, percentR).
            NextControlInstruction.driveRightY(-angle, percentR)
        }
    }

    override fun clampRotate(angle: Int, percentR: Float) {
        runIfEnabled {
            NextControlInstruction.moveByAngle(angle, percentR)
        }
    }

    override fun launch() {
        sendMode(10)
        // Stored arm strength, defaults to 1
        var armStrength: Int by SharePreference(BaseApp.getContext(), "next_arm_strength", 1)
        // The strength is read once through the preference delegate and applied only after the
        // mode has been sent.
        applyStrength(armStrength)
    }
}
