/*
 * Turns controller-screen input into commands on the shared MBot2Device and DevicePresets
 * instances. A slider value becomes an LED colour, joystick input goes to the motors, and each
 * playback-named method fires one fixed device preset. The LED is switched off when the view model
 * is cleared.
 */
package com.cyvizo.mbotseries.ui.controller

import androidx.lifecycle.ViewModel
import com.cyvizo.common.util.HsbRgbUtil
import com.cyvizo.mbotseries.instruction.mbot2.DevicePresets
import com.cyvizo.mbotseries.instruction.mbot2.MBot2Device

class ControlViewModel : ViewModel() {
    /**
     * Starts at -1 so the first setProgress call is never treated as a repeat.
     */
    private var lastProgress = -1f

    override fun onCleared() {
        super.onCleared()
        MBot2Device.instance.turnOffLed()
    }

    fun setProgress(progress: Float) {
        println("progress = [${progress}]")

        if (lastProgress == progress) {
            return
        }
        lastProgress = progress

        if (progress == 0f) {
            MBot2Device.instance.turnOffLed()
            return
        }
        // Progress scales the hue argument by 320, e.g. 0.5 gives 160, with full saturation and
        // brightness.
        val hsb = HsbRgbUtil.hsbToRgb(progress * 320, 1f, 1f)
        MBot2Device.instance.setLed(hsb[0], hsb[1], hsb[2])
    }

    fun startPlayback() {
        DevicePresets.instance.playDizzy()
    }

    fun pausePlayback() {
        DevicePresets.instance.playHappyAndLaugh()
    }

    fun moveJoystick(angle: Int, percentR: Float) {
        MBot2Device.instance.moveJoystick(angle, percentR)
    }

    fun stopJoystick() {
        // Both motor speeds set to zero stop the robot.
        MBot2Device.instance.setMotorSpeeds(0, 0)
    }


    fun stopPlayback() {
        DevicePresets.instance.dance()
    }

    fun resumePlayback() {
        DevicePresets.instance.spinAround()
    }

    fun resetPlayback() {
        DevicePresets.instance.moveForward()
    }

    fun clearPlayback() {
        DevicePresets.instance.playThinking()
    }
}
