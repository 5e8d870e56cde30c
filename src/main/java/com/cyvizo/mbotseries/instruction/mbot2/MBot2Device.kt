/*
 * Implements DriveInstruction and extra mBot2 features. Each call is turned into a Commands frame
 * and passed to dispatch from BaseInstruction. The methods only build and dispatch frames and keep
 * no state of their own.
 */
package com.cyvizo.mbotseries.instruction.mbot2

import com.cyvizo.common.instruction.BaseInstruction
import com.cyvizo.common.instruction.VectorMath
import com.cyvizo.mbotseries.instruction.DriveInstruction

object MBot2Device : BaseInstruction(), DriveInstruction {

    @JvmField
    val instance = this

    override fun setMotorSpeeds(speed1: Int, speed2: Int) {
        dispatch(Commands.driveSpeedCommand(speed1, speed2))
    }

    override fun playTone(frequency: Short, tempo: Short) {
        // Tempo arrives as a Short and is divided by 1000, so 500 becomes 0.5 in the play_tone
        // call.
        dispatch(Commands.playToneCommand(frequency, tempo / 1000f))
    }

    // Scales the joystick axes by 200 to get the two motor speeds.
    override fun moveJoystick(angle: Int, percentR: Float) {
        val axes = VectorMath.directionToAxes(angle, percentR)
        // toInt truncates toward zero, so an axis value of 0.999 gives 199, not 200.
        setMotorSpeeds(
            (200f * axes[0]).toInt(),
            (200f * axes[1]).toInt())
    }


    fun sendPreset() {
        dispatch(Commands.presetCommand())
    }

    fun setLed(red: Int, green: Int, blue: Int) {
        dispatch(Commands.ledOnCommand(red, green, blue))
    }

    fun turnOffLed() {
        dispatch(Commands.ledOffCommand())
    }

    fun playAudio(audio: String) {
        dispatch(Commands.playAudioCommand(audio))
    }

    fun showFace(face: String, port: Int) {
        dispatch(Commands.showFaceCommand(face, port))
    }



    fun turn(angle: Int, speed: Int) {
        dispatch(Commands.turnCommand(angle, speed))
    }

    fun connectWifi(ssid: String, password: String) {
        dispatch(Commands.connectWifiCommand(ssid, password))
    }
}
