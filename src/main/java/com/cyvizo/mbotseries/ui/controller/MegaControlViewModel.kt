/*
 * Drives an mBot Mega through MBotMegaInstructions. On creation it puts the device in Bluetooth
 * mode and darkens LEDs 67 and 68. Slider progress colours both LEDs, and joystick input is
 * forwarded as wheel commands.
 */
package com.cyvizo.mbotseries.ui.controller

import androidx.lifecycle.ViewModel
import com.cyvizo.common.util.HsbRgbUtil
import com.cyvizo.mbotseries.instruction.DeviceMode
import com.cyvizo.mbotseries.instruction.mbotmega.MBotMegaInstructions

class MegaControlViewModel : ViewModel() {
    /**
     * Starts at -1 so the first setProgress call always goes through.
     */
    private var lastProgress = -1f

    init {
        MBotMegaInstructions.setMode(DeviceMode.Bluetooth.value)
        stopMotors()
    }

    // Switches both LEDs (67 and 68) off
    private fun stopMotors() {
        MBotMegaInstructions.setLed(67, 0, 0, 0)
        MBotMegaInstructions.setLed(68, 0, 0, 0)
    }

    override fun onCleared() {
        super.onCleared()
        stopMotors()
    }

    fun setProgress(progress: Float) {
        if (lastProgress == progress) {
            return
        }
        lastProgress = progress
        if (progress == 0f) {
            stopMotors()
            return
        }

        val hsb = HsbRgbUtil.hsbToRgb(progress * 320, 1f, 1f)
        // toByte keeps the low eight bits, so a channel of 255 is sent as -1.
        MBotMegaInstructions.setLed(67, hsb[0].toByte(), hsb[1].toByte(), hsb[2].toByte())
        MBotMegaInstructions.setLed(68, hsb[0].toByte(), hsb[1].toByte(), hsb[2].toByte())
    }

    fun moveAxis(angle: Int, percentR: Float) {
        // Magnitude is percentR times 255, negated for positive angles; angle 90 with 0.5 gives
        // 127.5, which becomes -127 after toInt truncates toward zero.
        var r: Float = (255 * percentR)
        if (angle > 0) {
            r = -r
        }
        return MBotMegaInstructions.sendJoystick(0,0,r.toInt())
    }

    fun moveJoystick(angle: Int, percentR: Float) {
        return MBotMegaInstructions.moveJoystick(angle, percentR)
    }

    fun stopJoystick() {
        MBotMegaInstructions.setWheelSpeeds(0,0)
    }
}
