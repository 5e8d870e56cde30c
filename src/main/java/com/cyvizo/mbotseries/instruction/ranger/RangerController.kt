/*
 * Turns drive, buzzer, LED and mode requests into instruction packets and passes each packet's
 * bytes to the inherited dispatch. The convenience methods all lead to a few primitives. Buzzer
 * calls end in playTone, drive calls end in setMotorSpeeds or steer, and LED calls end in
 * setLedColor. The only state is the last mode sent through setMode.
 */
package com.cyvizo.mbotseries.instruction.ranger

import cc.makeblock.makeblock.engine.buzzer.BuzzerTempo
import cc.makeblock.makeblock.engine.buzzer.BuzzerTone
import com.cyvizo.common.instruction.BaseInstruction
import com.cyvizo.common.instruction.VectorMath
import com.cyvizo.mbotseries.instruction.DeviceMode
import com.cyvizo.mbotseries.instruction.DriveInstruction

object RangerController : BaseInstruction(), DriveInstruction {

    @JvmField
    val instance = this

    /**
     * Starts at the Bluetooth mode value and changes only through setMode, so it holds the last
     * mode requested, not one read back from the device.
     */
    private var currentMode = DeviceMode.Bluetooth.value

    fun getMode(): Byte {
        return currentMode
    }

    /**
     * Every packet built here uses index 0x00, and the frequency and tempo shorts pass through
     * unchanged.
     */
    override fun playTone(frequency: Short, tempo: Short) {
        dispatch(RangerInstruction.buzzerInstruction(0x00, frequency, tempo).toBytes())
    }

    /**
     * 播放蜂鸣
     * */
    @JvmOverloads
    fun playBuzzer(
        tone: BuzzerTone = BuzzerTone.C5,
        tempo: Short = BuzzerTempo(1000).tempo
    ) {
        // With no arguments, both defaults apply here: C5 is played with the tempo produced by
        // BuzzerTempo(1000).
        val buzzerTone = tone.frequency
        playTone(buzzerTone, tempo)

    }


    fun steer(angle: Short, speed: Short) {
        dispatch(RangerInstruction.joystick2Instruction(0x00, angle, speed).toBytes())
    }


    /**
     * 设置电机速度
     */
    override fun setMotorSpeeds(speed1: Int, speed2: Int) {
        // The two values are swapped and the second is negated before packing, so
        // setMotorSpeeds(100, 50) sends -50 then 100. toShort wraps values outside the Short
        // range, so 40000 would be sent as -25536.
        dispatch(RangerInstruction.joystickInstruction(0x00, (-speed2).toShort(), speed1.toShort()).toBytes())
    }

    /**
     * 设置 LED 灯颜色
     * @param ledIndex LED 灯索引
     * @param red 红色值
     * @param green 绿色值
     * @param blue 蓝色值
     */
    fun setLedColor(ledIndex: Int, red: Int, green: Int, blue: Int) {
        // toByte keeps only the low 8 bits of each Int, so 255 goes out as the byte 0xFF, which
        // Kotlin reads back as -1.
        dispatch(
            RangerInstruction.ledOnBoardInstruction(
                0x00,
                ledIndex.toByte(),
                red.toByte(),
                green.toByte(),
                blue.toByte()
            ).toBytes()
        )
    }

    /**
     * 将 LED 灯设置为白色
     */
    fun setLedsWhite() {
        setLedColor(0, 100, 100, 100)
    }


    /**
     * 停止所有动作
     */
    fun stopAll() {
        // Sends two separate packets, the motor stop first and then LED 0 off.
        stopDriving()
        turnOffLeds()
    }

    /**
     * 设置控制模式
     * @param mode 控制模式码
     */
    fun setMode(mode: Byte) {
        dispatch(RangerInstruction.modeInstruction(0x00, mode).toBytes())
        // The field is updated only after dispatch returns, so if dispatch throws, getMode keeps
        // the previous value.
        RangerController.currentMode = mode
    }

    /**
     * 停止行驶
     */
    fun stopDriving() {
        setMotorSpeeds(0, 0)
    }

    /**
     * 关闭 LED 灯
     */
    fun turnOffLeds() {
        setLedColor(0, 0, 0, 0)
    }

    override fun equals(other: Any?): Boolean {
        return if (super.equals(other)) {
            true
        } else other is RangerController
    }


    override fun moveJoystick(angle: Int, percentR: Float) {
        // The two axis factors are scaled by 255 and truncated toward zero, so 0.5 and -1.0 become
        // 127 and -255. They then go through the swap and negation in setMotorSpeeds.
        val speed = VectorMath.directionToAxes(angle, percentR)
        setMotorSpeeds((speed[0] * 255).toInt(), (speed[1] * 255).toInt())
    }

    /**
     * 播放指定音调的蜂鸣声
     * @param buzzerTone 音调枚举类型
     */
    fun playBuzzerWithDefaultTempo(buzzerTone: BuzzerTone) {
        val tempo = BuzzerTempo(1000).tempo
        playBuzzer(buzzerTone, tempo)
    }

}
