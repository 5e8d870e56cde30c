/*
 * Turns app-level requests into command bytes and hands each one to the inherited dispatch. There
 * are two encodings. Some requests send a CommunicationVariableInstruction with the name "cmd" and
 * a short text value, such as on/off flags, a stop value, underscore-joined colour strings or any
 * command id. Others build a CodeyOnlineInstruction and send its bytes. Every motor request ends
 * in sendMotorSpeeds, and the joystick and moveMotors paths negate the second speed on the way
 * there.
 */
package com.cyvizo.codey.instruction

import android.graphics.Color
import com.cyvizo.codey.instruction.online.CodeyOnlineInstruction
import com.cyvizo.common.instruction.BaseInstruction
import com.cyvizo.common.instruction.HexBytes
import com.cyvizo.common.instruction.VectorMath

object CodeyCommands : BaseInstruction() {
    // 分隔符
    private var separator = "_"

    private var commandKey = "cmd"
    private val valueKey = "v"
    private var stopValue = "-1"

    private val codeZero = "0"

    private val codeOne = "1"

    private var colorCodeA = "2"

    private var colorCodeB = "3"

    private val codeFour = "4"

    private val codeFive = "5"

    // 开关
    private var onValue = "1"
    private var offValue = "0"

    fun sendHost(host: String) {
        dispatch(CodeyOnlineInstruction.setUpdateHost(host).toBytes())
    }

    fun sendUrl(url: String) {
        dispatch(CodeyOnlineInstruction.setUpdateUrl(url).toBytes())
    }

    fun sendData(data: String) {
        // The text goes to HexBytes.parse with a single space as the separator argument, and the
        // resulting bytes become the face board payload.
        val bytes = HexBytes.parse(data, " ")
        dispatch(CodeyOnlineInstruction.faceBoard(bytes).toBytes())
    }

    fun sendOn() {
        sendVariable(commandKey, onValue)
    }

    fun sendClear() {
        dispatch(CodeyOnlineInstruction.startUpdate().toBytes())
    }

    fun stopMotors() {
        sendMotorSpeeds(0, 0)
    }

    fun sendOff() {
        sendVariable(commandKey, offValue)
    }

    /**
     * The value is the prefix "2" followed by the red, green and blue channels in decimal, joined
     * by underscores, so colour 0xFF102030 becomes "2_16_32_48".
     */
    fun sendLedColor(colorValue: Int) {
        val value = colorCodeA +
                separator +
                Color.red(colorValue) +
                separator +
                Color.green(colorValue) +
                separator +
                Color.blue(colorValue)
        sendVariable(commandKey, value)
    }

    fun sendName(name: String) {
        dispatch(CodeyOnlineInstruction.wifiName(name).toBytes())
    }

    fun sendPassword(password: String) {
        dispatch(CodeyOnlineInstruction.wifiPassword(password).toBytes())
    }

    /**
     * The length sent is the character count, which matches the byte count because the private
     * toBytes writes exactly one byte per character.
     */
    fun sendFileName(fileName: String) {
        dispatch(
            CodeyOnlineInstruction.audio(
                fileName.length.toShort(),
                fileName.toBytes()
            ).toBytes()
        )
    }

    /**
     * This uses the same layout as sendLedColor but with the prefix "3", so pure red 0xFFFF0000
     * becomes "3_255_0_0".
     */
    fun sendLedColorAlt(colorValue: Int) {
        val value = colorCodeB +
                separator +
                Color.red(colorValue) +
                separator +
                Color.green(colorValue) +
                separator +
                Color.blue(colorValue)
        sendVariable(commandKey, value)
    }


    fun moveJoystick(angle: Int, percentR: Float) {
        val axes = VectorMath.directionToAxes(angle, percentR)
        // Axis values are scaled by 100 and truncated toward zero. If directionToAxes returned
        // [0.5, -0.257], the motors would get 50 and -25, and moveMotors then sends the second one
        // as 25.
        val motorLeft = (100 * axes[0]).toInt()
        val motorRight = (100 * axes[1]).toInt()
        moveMotors(motorLeft, motorRight)
    }

    fun sendStart() {
        dispatch(CodeyOnlineInstruction.checkWifi().toBytes())
    }

    fun sendPause() {
        dispatch(CodeyOnlineInstruction.clearFaceBoard().toBytes())
    }

    fun sendResume() {
        dispatch(CodeyOnlineInstruction.distributeDeviceId().toBytes())
    }

    fun sendCommand(commandId: String) {
        sendVariable(commandKey, commandId)
    }

    fun sendRgbPercent(colorValue: Int) {
        // Integer division truncates each channel to a whole percentage, so 255 gives 100, 128
        // gives 12800/255 = 50, and 0 gives 0.
        val redPercent = Color.red(colorValue) * 100 / 255
        val greenPercent = Color.green(colorValue) * 100 / 255
        val bluePercent = Color.blue(colorValue) * 100 / 255
        dispatch(CodeyOnlineInstruction.light(redPercent, greenPercent, bluePercent).toBytes())
    }

    fun moveMotors(speed1: Int, speed2: Int) {
        // The second speed is negated before sending, so moveMotors(50, 50) sends (50, -50).
        // stopMotors calls sendMotorSpeeds directly, and with zeros the sign makes no difference.
        sendMotorSpeeds(speed1, -speed2)
    }

    fun clearLed() {
        dispatch(CodeyOnlineInstruction.light(0, 0, 0).toBytes())
    }

    fun sendOffline() {
        dispatch(CodeyOnlineInstruction.offline().toBytes())
    }

    fun sendOnline() {
        dispatch(CodeyOnlineInstruction.online().toBytes())
    }

    fun sendStopCommand() {
        sendVariable(commandKey, stopValue)
    }

    fun halt() {
        stopMotors()
    }

    private fun sendMotorSpeeds(speed1: Int, speed2: Int) {
        dispatch(CodeyOnlineInstruction.moveJoystick(speed1, speed2).toBytes())
    }

    /**
     * Every variable-style command passes through here with the name "cmd".
     */
    private fun sendVariable(name: String, content: String) {
        dispatch(CommunicationVariableInstruction(name, content).toBytes())
    }

    /**
     * Each character keeps only the low 8 bits of its code, so characters above 255 lose their
     * high bits.
     */
    private fun String.toBytes(): ByteArray {
        val length = this.length
        val bytes = ByteArray(length)
        for (i in 0 until length) {
            bytes[i] = this[i].code.toByte()
        }
        return bytes
    }
}
