/*
 * Turns high-level robot actions into byte frames from MBotInstruction and sends each frame
 * through the inherited dispatch. The motor, buzzer, LED and face commands all use index 0x00.
 * Each sensor query instead takes a fresh index from the shared IndexPool and stores an
 * InstructionIndex under it, so a response parser can later match the reply by that index and
 * recover its flag and port. The convenience methods all funnel into setMotorSpeeds, playTone or
 * setOnBoardLed.
 */
package com.cyvizo.mbotseries.instruction.mbot

import cc.makeblock.makeblock.engine.buzzer.BuzzerTempo
import cc.makeblock.makeblock.engine.buzzer.BuzzerTone
import com.cyvizo.common.instruction.BaseInstruction
import com.cyvizo.common.instruction.ByteStringParser
import com.cyvizo.common.instruction.IndexPool
import com.cyvizo.common.instruction.VectorMath
import com.cyvizo.mbotseries.instruction.DriveInstruction
import com.cyvizo.mbotseries.instruction.InstructionIndex

object MBotCommander : BaseInstruction(),DriveInstruction {

    @JvmField
    val instance = this
    override fun playTone(frequency: Short, tempo: Short) {
        val bf = MBotInstruction.buzzerInstruction(0x00, frequency, tempo)
        dispatch(bf.toBytes())
    }
    override fun setMotorSpeeds(speed1:Int, speed2:Int) {
        // speed1 is negated before both values are narrowed to Short, so setMotorSpeeds(100, 100)
        // sends -100 and 100; values outside the Short range wrap around.
        val bf = MBotInstruction.joystickInstruction(0x00, (-speed1).toShort(), speed2.toShort())
        dispatch(bf.toBytes())
    }
    override fun moveJoystick(angle: Int, percentR: Float) {
        val axes = VectorMath.directionToAxes(angle, percentR)
        // Each axis component is scaled by 255 and truncated toward zero, so 0.5 becomes 127; the
        // results are then passed as speed1 and speed2.
        var axisX = (axes[0] * 255).toInt()
        var axisY = (axes[1] * 255).toInt()
        setMotorSpeeds(axisX, axisY)
    }

    @JvmOverloads
    fun playToneWithTempo(tone:BuzzerTone = BuzzerTone.C5,tempo: Short = BuzzerTempo(1000).duration){
        playTone(tone.frequency,tempo)
    }

    /**
     * 设置机体指定板灯为指定颜色
     * @param ledIndex 指定板灯索引值
     * @param red 红色值
     * @param green 绿色
     * @param blue 篮色
     */
    fun setOnBoardLed(ledIndex: Int,red:Int,green: Int,blue: Int){
        // Each Int is narrowed with toByte, which keeps only the low 8 bits, so 200 is sent as the
        // byte pattern 0xC8.
        val instruction = MBotInstruction.ledOnBoardInstruction(0x00,ledIndex.toByte(),red.toByte(),green.toByte(),blue.toByte())
        dispatch(instruction.toBytes())
    }

    /**
     * 播放指定音符
     */
    fun playBuzzerTone(buzzerTone: BuzzerTone){
        playToneWithTempo(buzzerTone, BuzzerTempo(1000).duration)
    }

    /**
     * 查询传感器
     */
    fun queryLight(port:Int) {
        val pool = IndexPool.instance
        val index = pool.nextIndex()
        val buffer = MBotInstruction.queryLightInstruction(index,port.toByte())
        dispatch(buffer.toBytes())
        // Flag 3 and the port are kept under this index, so the reply carrying the same index can
        // be decoded and reported together with its port.
        pool.put(index, InstructionIndex(index,3,port))
    }

    /**
     * 查询循迹值
     */
    fun queryLineFollower(port:Int){
        val pool = IndexPool.instance
        val index = pool.nextIndex()
        val buffer = MBotInstruction.queryLineFollowerInstruction(index,port.toByte())
        dispatch(buffer.toBytes())
        // Same pattern as queryLight, with flag 2.
        pool.put(index, InstructionIndex(index,2,port))
    }

    /**
     * 查询超声返回
     */
    fun queryUltrasonic(port:Int){
        val pool = IndexPool.instance
        val index = pool.nextIndex()
        val buffer = MBotInstruction.queryUltrasonicInstruction(index,port.toByte())
        dispatch(buffer.toBytes())
        // Same pattern, with flag 1.
        pool.put(index, InstructionIndex(index,1,port))
    }

    fun reset(){
        // Motors are stopped first, then the LEDs are turned off.
        stopMotors()
        turnOffOnBoardLed()
    }

    fun showFace(face: String) {
        // The face string is split on spaces into bytes and sent to port 0x01.
        val faceData = ByteStringParser.parse(face, " ")
        val instruction = MBotInstruction.showFaceInstruction(0x00,0x01,faceData)
        dispatch(instruction.toBytes())
    }

    /**
     * 停止电机
     */
    fun stopMotors(){
        setMotorSpeeds(0,0)
    }

    /**
     * 关闭机器人扩展板灯
     */
    fun turnOffOnBoardLed(){
        setOnBoardLed(0x00,0x00,0x00,0x00)
    }

    /**
     * 设置板灯为白色
     */
    fun setOnBoardLedWhite(){
        setOnBoardLed(0x00,100,100,100)
    }
}
