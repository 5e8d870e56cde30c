/*
 * Turns movement, form, power and calibration requests into byte instructions built by
 * AirBlockInstruction and sends them through the inherited dispatch. Most motion calls end in
 * sendActionData, which writes an action id and six floats under command 0x0d, while turns go
 * through sendRotateData under the same command with id 6. setSpeed caches the last speed pair in
 * shared fields, so the speed-setting move and turn methods resend speed only when it changes. In
 * every method that takes a speed ratio, a ratio of 0.01 or less is sent as stop instead of a
 * move.
 */
package com.cyvizo.airblock.instruction

import cc.makeblock.makeblock.engine.utils.EngineUtils

import com.cyvizo.ble.BleManager
import com.cyvizo.common.instruction.BaseInstruction

object AirBlock : BaseInstruction() {
    //region 命令码
    /** 陀螺仪校准 */
    private const val GYRO_CALIBRATE_CODE = 1.toByte()

    /** 板卡校准 */
    private const val BOARD_CALIBRATE_CODE = 2.toByte()
    //endregion

    //region 上次发送指令
    private var lastSpeed: Short = 0
    private var lastHoverSpeed: Short = 0
    //endregion


    private const val MAX_SPEED = 2000.toShort()
    private const val SPEED_STRAIGHT = 1600.toShort()
    private const val SPEED_SIDE = 1600.toShort()
    private const val HOVER_SPEED = 1400.toShort()

    private const val ZERO_SPEED = 0.toShort()
    private const val ZERO_HOVER_SPEED = 0.toShort()
    private const val DEFAULT_ACTION_ID = 10

    private const val COMMAND_DELAY_MS = 500

    private const val ANGLE_SCALE = 200

    private const val CMD_HOVER = 0
    private const val CMD_FORWARD = 1
    private const val CMD_BACK = 2
    private const val CMD_LEFT = 3
    private const val CMD_RIGHT = 4
    private const val CMD_UP = 5
    private const val CMD_DOWN = 6
    private const val CMD_ROTATE = 9
    private const val CMD_LAND = 11
    private const val CMD_SPIN = 12
    private const val CMD_ROLL = 13
    private const val CMD_TIMEOUT = 30

    /**
     * Payload is the action id byte followed by six floats: angle, duration, 0, data4, 0, 0. Only
     * the angle is converted from Int; the zero slots are fixed.
     */
    private fun sendActionData(actionId: Int, angle: Int, duration: Float, data4: Float)
    {
        val inst = AirBlockInstruction.build(0x0d)
        {
            writeByte(actionId.toByte())
            writeFloat(angle.toFloat())
            writeFloat(duration)
            writeFloat(0f)
            writeFloat(data4)
            writeFloat(0f)
            writeFloat(0f)
        }
        dispatch(inst.toBytes())
    }

    /**
     * Same layout as sendActionData but with the id fixed at 6, and only angle and duration carry
     * values.
     */
    private fun sendRotateData(angle: Int, duration: Float)
    {
        val inst = AirBlockInstruction.build(0x0d)
        {
            writeByte(0x06.toByte())
            writeFloat(angle.toFloat())
            writeFloat(duration)
            writeFloat(0f)
            writeFloat(0f)
            writeFloat(0f)
            writeFloat(0f)
        }
        dispatch(inst.toBytes())

    }

    /**
     * Sends the land id as an action under 0x0d, unlike land, which sends code 5 under command
     * 0x0b.
     */
    fun halt()
    {
        sendActionData(CMD_LAND, 0, 0F, 0F)
    }

    /**
     * buildRaw takes no command code; the three bytes written here are the whole payload given to
     * it.
     */
    fun sendHeartBeat()
    {
        val inst = AirBlockInstruction.buildRaw {
            writeByte(0xff.toByte())
            writeByte(0x10.toByte())
            writeByte(0x00.toByte())
        }
        dispatch(inst.toBytes())

    }

    /**
     * Each form setter sends command 0x0E with one selector byte: 1 here, 2 for drone and 6 for
     * ship.
     */
    fun setFormToCar()
    {
        val inst = AirBlockInstruction.build(0x0E) {
            writeByte(0x01.toByte())
        }
        dispatch(inst.toBytes())
    }

    fun setFormToDrone()
    {
        val inst = AirBlockInstruction.build(0x0E) {
            writeByte(0x02.toByte())
        }
        dispatch(inst.toBytes())
    }

    fun setFormToShip()
    {
        val inst = AirBlockInstruction.build(0x0E) {
            writeByte(0x06.toByte())
        }
        dispatch(inst.toBytes())
    }

    fun setOffsetAngle()
    {
        val client = BleManager.getInstance().connectedDevice
        // Returns without sending when no offsets are stored for the connected device's address.
        val offsetsStr = EngineUtils.getOffsetAngles(client.address) ?: return
        // Expects at least three comma-separated numbers; fewer parts throw
        // IndexOutOfBoundsException, and non-numeric parts throw NumberFormatException before
        // anything is dispatched.
        val offsets = offsetsStr.split(",")
        val inst = AirBlockInstruction.build(0x29) {
            writeFloat(offsets[0].toFloat())
            writeFloat(offsets[1].toFloat())
            writeFloat(offsets[2].toFloat())
        }
        dispatch(inst.toBytes())
    }

    fun setSpeed(speed: Short , hoverSpeed: Short)
    {
        // Skips the send only when both values match the cache, so changing either value alone
        // still resends.
        if(lastSpeed == speed && lastHoverSpeed == hoverSpeed)
        {
            return
        }
        val inst = AirBlockInstruction.build(0x26)
        {
            // The four shorts go out as speed, hover, hover, speed.
            writeShort(speed)
            writeShort(hoverSpeed)
            writeShort(hoverSpeed)
            writeShort(speed)
        }
        dispatch(inst.toBytes())
        // The cache is updated only after dispatch has been called.
        lastSpeed = speed
        lastHoverSpeed = hoverSpeed
    }

    fun spin()
    {
        sendActionData(CMD_ROLL, 20, 0.5f, 0f)
    }

    fun  moveSideways(angle: Int , speedR: Float)
    {
        if(speedR <= 0.01f)
            stop()
        else
        {
            // Float product truncated toward zero, e.g. speedR 0.5 gives 1600 * 0.5 = 800. Nothing
            // clamps it, so speedR 1.5 gives 2400.
            val speed = (SPEED_SIDE * speedR).toInt().toShort()
            setSpeed(speed, ZERO_HOVER_SPEED)
            // Only 90 picks a different id (hover, 0); -90 and every other angle send the forward
            // id 1.
            when (angle) {
                -90 -> sendActionData(CMD_FORWARD, 0, 1F, 0F)
                90 -> sendActionData(CMD_HOVER, 0, 1F, 0F)
                else -> sendActionData(CMD_FORWARD, 0, 1F, 0F)
            }
        }
    }

    fun turnAtSpeed(angle: Int, speedR: Float)
    {
        if(speedR <= 0.01f)
            stop()
        else
        {
            // The speed is fixed whatever speedR is; speedR changes only the turn angle.
            val speed = SPEED_STRAIGHT
            setSpeed(speed, ZERO_HOVER_SPEED)
            // The unary minus applies after toInt. For example, speedR 0.5 gives 30 when angle is
            // 0 and -30 for any other angle.
            val turnAngle = if(angle == 0)
            {
                (20 + 20 * speedR).toInt()
            }
            else
            {
                -(20 + 20 * speedR).toInt()
            }
            sendRotateData(turnAngle,0F)
        }
    }

    fun takeOff()
    {
        dispatch(AirBlockInstruction.build(0x0b) {
            // Same command 0x0b as land, with code 8 instead of 5.
            writeCode(0x08.toByte())

        }.toBytes())
    }

    fun resetBoard() {
        // buildCommand with code 2; startBoard uses code 1 the same way.
        dispatch(AirBlockInstruction.buildCommand(BOARD_CALIBRATE_CODE).toBytes())
    }

    fun turnOff()
    {
        // Command 0x43 with 0 here and 1 in turnOn; startRunning, stopRunning and stopMotors
        // delegate to these two.
        val inst = AirBlockInstruction.build(0x43){
            writeByte(0x00.toByte())
        }
        dispatch(inst.toBytes())
    }

    fun startBoard() {
        dispatch(AirBlockInstruction.buildCommand(0x01.toByte()).toBytes())
    }

    fun turnOn()
    {
        val inst = AirBlockInstruction.build(0x43)
        {
            writeByte(0x01.toByte())
        }
        dispatch(inst.toBytes())
    }

    fun calibrateBoard() {
        // Command 0x3a with code 2; calibrateGyroscope sends the same command with code 1.
        dispatch(AirBlockInstruction.build(0x3a) {
            writeCode(BOARD_CALIBRATE_CODE)
        }.toBytes())
    }

    fun moveDirection(angle: Int, speedR: Float) {
        if (speedR <= 0.01f)
            stop()
        else
        {
            // For example, speedR 0.5 gives 2000 * 0.5 = 1000. The hover value is 1400 here but 0
            // in moveSideways, so switching between them always changes the cached pair and
            // resends it.
            val speed = (MAX_SPEED * speedR).toInt().toShort()
            setSpeed(speed, HOVER_SPEED)
            // 0 maps to left (3), 90 to hover (0) and 180 to back (2); -90 and any unlisted angle
            // map to forward (1).
            when (angle) {
                -90 -> sendActionData(CMD_FORWARD, 0, 1F, 0F)
                0 -> sendActionData(CMD_LEFT, 0, 1F, 0F)
                90 -> sendActionData(CMD_HOVER, 0, 1F, 0F)
                180 -> sendActionData(CMD_BACK, 0, 1F, 0F)
                else -> sendActionData(CMD_FORWARD, 0, 1F, 0F)
            }
        }
    }

    fun turnDirection(angle: Int, speedR: Float) {
        if(speedR <= 0.01f)
            stop()
        else
        {
            // Same angle rule as turnAtSpeed, but it sends MAX_SPEED with HOVER_SPEED instead of
            // SPEED_STRAIGHT with zero hover.
            val speed = MAX_SPEED
            setSpeed(speed, HOVER_SPEED)
            val turnAngle = if(angle == 0)
            {
                (20 + 20 * speedR).toInt()
            }
            else
            {
                -(20 + 20 * speedR).toInt()
            }
            sendRotateData(turnAngle,0F)

        }
    }

    fun somersault() {
        sendActionData(CMD_HOVER, 360, 3F, 0F)
    }

    fun runControlWord(controlWord: Int, time: Float) {
        // Ids 6, 9, 12 and any value not listed send nothing. Land and roll ignore time. Right
        // adds 1.5 and up adds -0.8 in the fourth float.
        when (controlWord) {
            CMD_HOVER -> sendActionData(CMD_HOVER, 0, time, 0F)
            CMD_FORWARD -> sendActionData(CMD_FORWARD, 0, time, 0F)
            CMD_BACK -> sendActionData(CMD_BACK, 0, time, 0F)
            CMD_LEFT -> sendActionData(CMD_LEFT, 0, time, 0F)
            CMD_RIGHT -> sendActionData(CMD_RIGHT, 0, time, 1.5F)
            CMD_UP -> sendActionData(CMD_UP, 0, time, -0.8F)
            DEFAULT_ACTION_ID -> sendActionData(DEFAULT_ACTION_ID, 0, time, 0F)
            CMD_LAND -> sendActionData(CMD_LAND, 0, 0F, 0F)
            CMD_ROLL -> sendActionData(CMD_ROLL, 20, 0.5f, 0f)
        }
    }

    fun hoverFor(time: Float) {
        runControlWord(CMD_HOVER, time)
    }

    fun sendControlWords(controlWord: Byte, action1: Float, action2: Float, action3: Float, action4: Float, sensor1: Float, sensor2: Float)
    {
        // Passes the byte and six floats through unchanged under 0x1a, without touching the speed
        // cache.
        dispatch(AirBlockInstruction.build(0x1a) {
            writeByte(controlWord)
            writeFloat(action1)
            writeFloat(action2)
            writeFloat(action3)
            writeFloat(action4)
            writeFloat(sensor1)
            writeFloat(sensor2)
        }.toBytes())
    }

    fun rotateBy(angle: Int, time: Float) {
        // Unlike the turn methods, this does not call setSpeed and passes the caller's duration.
        sendRotateData(angle,time)
    }

    // 按角度选择动作编号
    fun  moveByAngle(angle: Int, speedR: Float)
    {
        if (speedR > 0.01f)
        {
            // Same mapping as moveDirection, but without setSpeed, so whatever speed was last sent
            // stays in effect.
            when (angle) {
                -90 -> sendActionData(CMD_FORWARD, 0, 1F, 0F)
                0 -> sendActionData(CMD_LEFT, 0, 1F, 0F)
                90 -> sendActionData(CMD_HOVER, 0, 1F, 0F)
                180 -> sendActionData(CMD_BACK, 0, 1F, 0F)
                else -> sendActionData(CMD_FORWARD, 0, 1F, 0F)
            }
        }
        else
            stop()
    }

    fun   moveAlongAngle(angle: Int, speedR: Float)
    {
        if (speedR > 0.01f)
            // 0 and 180 rotate by +10 and -10 with zero duration; 90 sends right with 1.5; -90 and
            // any other angle send up with -0.8.
            when (angle)
            {
                -90 -> sendActionData(CMD_UP, 0, 1F, -0.8F)
                0 -> sendRotateData(10,0F)
                90 -> sendActionData(CMD_RIGHT, 0, 1F, 1.5F)
                180 -> sendRotateData(-10,0F)
                else -> sendActionData(CMD_UP, 0, 1F, -0.8F)
            }
        else
            stop()
    }

    fun calibrateGyroscope()
    {
        val inst = AirBlockInstruction.build(0x3a)
        {
            writeCode(GYRO_CALIBRATE_CODE)
        }
        dispatch(inst.toBytes())
    }

    fun stop()
    {
        // Sends id 10 with duration 1 and leaves the speed cache alone, so a following move at the
        // same speed does not resend the speed.
        sendActionData(DEFAULT_ACTION_ID, 0, 1F, 0F)
    }

    fun land()
    {
        dispatch(AirBlockInstruction.build(0x0b) {
            writeCode(0x05.toByte())
        }.toBytes())

    }

    fun resetFlight()
    {
        // buildCommand with code 0x2c and no payload.
        dispatch(AirBlockInstruction.buildCommand(0x2c.toByte()).toBytes())
    }

    fun startRunning() = turnOn()

    fun stopRunning() = turnOff()

    fun stopMotors()
    {
        turnOff()
    }
}
