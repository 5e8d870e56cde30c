/*
 * Builds the byte frames sent to the mBot2. Most methods format a Python call as text and wrap it
 * with MBot2Instruction.build(...).toBytes(), while presetCommand returns a fixed frame. Numbers
 * are inserted in Kotlin's default string form, and text arguments sit inside double quotes.
 * connectWifiCommand passes its text through escapeQuoted first.
 */
package com.cyvizo.mbotseries.instruction.mbot2

import com.cyvizo.common.mkinstruction.mbot2.MBot2Instruction

class Commands {

    companion object {

        /**
         * Differs from sendPythonNoWait only in the second argument passed to
         * MBot2Instruction.build.
         */
        private fun sendPython(invokeMethod: String): ByteArray {
            return MBot2Instruction.build(0, 0, invokeMethod).toBytes()
        }

        private fun sendPythonNoWait(invokeMethod: String): ByteArray {
            return MBot2Instruction.build(0, 1, invokeMethod).toBytes()
        }

        fun playAudioCommand(audio: String): ByteArray {
            // For example, audio laugh gives cyberpi.audio.play("laugh").
            val command = "cyberpi.audio.play(\"$audio\")"
            return sendPython(command)
        }

        fun showFaceCommand(face: String, port: Int): ByteArray {
            val command = "mbuild.ultrasonic2.play(\"$face\",$port)"
            return sendPython(command)
        }

        fun ledOnCommand(red: Int, green: Int, blue: Int): ByteArray {
            val command = "cyberpi.led.on($red, $green, $blue, \"all\")"
            return sendPython(command)
        }

        fun ledOffCommand(): ByteArray {
            val command = "cyberpi.led.off(\"all\")"
            return sendPython(command)
        }

        fun driveSpeedCommand(leftSpeed: Int, rightSpeed: Int): ByteArray {
            // The right speed is written after a leading minus, so driveSpeedCommand(200, 200)
            // produces cyberpi.mbot2.drive_speed(200,-200).
            val command = "cyberpi.mbot2.drive_speed(${leftSpeed},-${rightSpeed})"
            return sendPython(command)
        }

        fun playToneCommand(frequency: Short, tempo: Float): ByteArray {
            // tempo prints as a Float, so frequency 440 with tempo 0.5f yields
            // cyberpi.audio.play_tone(440,0.5).
            val command = "cyberpi.audio.play_tone($frequency,$tempo)"
            return sendPython(command)
        }

        // Fixed raw frame, sent as-is rather than as a script call.
        fun presetCommand(): ByteArray {
            return byteArrayOf(
                0xF3.toByte(), 0xF6.toByte(), 0x03, 0x00,
                0x0D, 0x00, 0x01, 0x0E, 0xF4.toByte()
            )
        }

        fun turnCommand(angle: Int, speed: Int): ByteArray {
            // For example, turnCommand(-360, 100) gives mbot2.turn(-360, 100).
            val command = "mbot2.turn(${angle}, $speed)"
            return sendPython(command)
        }

        fun connectWifiCommand(ssid: String, password: String): ByteArray {
            // A password a"b is written as "a\"b", so the quote inside it does not end the literal
            // early.
            val command = "cyberpi.wifi.connect(\"${escapeQuoted(ssid)}\", \"${escapeQuoted(password)}\")"
            return sendPython(command)
        }

        // Escapes backslashes and double quotes so the value stays inside its string literal in the script.
        private fun escapeQuoted(value: String): String =
            value.replace("\\", "\\\\").replace("\"", "\\\"")
    }
}
