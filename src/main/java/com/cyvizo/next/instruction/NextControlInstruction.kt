/*
 * Turns control calls into Next protocol frames: most public methods build a frame through
 * NextInstruction, some after encoding a payload with MotionBlockEncoder, then pass its toBytes
 * result to dispatch from BaseInstruction. The joystick methods share four stored stick values,
 * and setSticks is the only place that writes them and sends the joystick frame. A call that
 * changes one stick or one axis therefore resends the other axes with their last sent values.
 * Those values start at zero and last as long as this singleton object.
 */
package com.cyvizo.next.instruction

import com.cyvizo.common.instruction.BaseInstruction
import org.json.JSONArray
import kotlin.math.cos
import kotlin.math.sin

object NextControlInstruction : BaseInstruction() {
    /**
     * Readable from outside but assignable only inside this object; nothing in this object
     * reassigns them.
     */
    var commandIdFirst: Byte = 15
        private set
    var commandIdSecond: Byte = 16
        private set
    var commandIdThird: Byte = 17
        private set
    var commandIdFourth: Byte = 18
        private set
    var commandIdFifth: Byte = 19
        private set
    var commandIdSixth: Byte = 20
        private set

    private var lastLeftX: Short = 0
    private var lastLeftY: Short = 0
    private var lastRightX: Short = 0
    private var lastRightY: Short = 0

    /**
     * Parses a JSON array string such as "[1,-2,300]" by converting each element's string form to
     * Short; malformed JSON throws from JSONArray, and a non-integer or a value outside
     * -32768..32767 throws NumberFormatException.
     */
    private fun parseShortList(dataPair: String): ArrayList<Short> {
        val result = ArrayList<Short>()
        val jsonArray = JSONArray(dataPair)
        (0..jsonArray.length() - 1).forEach { result.add(jsonArray.get(it).toString().toShort()) }
        return result
    }

    /**
     * Sends NextInstruction.releaseDevice for the port.
     */
    fun queryPort(port: Int) {
        dispatch(
            NextInstruction.releaseDevice(
                port
            ).toBytes()
        )
    }

    fun queryDeviceInfo() {
        dispatch(
            NextInstruction.electricity().toBytes()
        )
    }

    /**
     * Passes type straight to reportServoData; setPortMode3 makes the same call with type fixed at
     * 3.
     */
    fun setPortMode(port: Int, address: Int, type: Int) {
        dispatch(
            NextInstruction.reportServoData(
                port,
                address,
                type
            ).toBytes()
        )
    }

    /**
     * Replaces only right X: for 90 and -90 computeSteerY gives 90 → -255·percentR and -90 →
     * +255·percentR; every other angle goes through computeSteerX. Example: angle 0, percentR 0.5
     * → -127.5 → -127, since toInt truncates toward zero.
     */
    fun moveByAngle(angle: Int, percentR: Float) {
        val left = this.lastLeftX
        val left2 = this.lastLeftY
        val rightX = if (angle != 90 && angle != -90) {
            computeSteerX(angle, percentR)
        } else {
            computeSteerY(angle, percentR)
        }
        this.setSticks(left, left2, rightX, this.lastRightY)
    }

    /**
     * Replaces only right Y: a positive angle gives a negative value and zero or negative a
     * positive one, e.g. angle 30, percentR 1 → -255; driveLeftX and driveLeftY use the opposite
     * sign.
     */
    fun driveRightY(angle: Int, percentR: Float) {
        val left = this.lastLeftX
        val left2 = this.lastLeftY
        val rightX = this.lastRightX
        val rightY = (percentR * when {
            angle > 0 -> -255
            else -> 255
        }).toInt().toShort()
        this.setSticks(left, left2, rightX, rightY)
    }

    fun drawBitmap(data: Array<BooleanArray>) {
        val byteArray = MotionBlockEncoder.encodeImage(data)
        dispatch(
            NextInstruction.fromIntegers(
                byteArray
            ).toBytes()
        )
    }

    fun setPixel(x: Int, y: Int, isSelected: Boolean) {
        val byteArray = MotionBlockEncoder.encodePixel(x, y, isSelected)
        dispatch(
            NextInstruction.fromIntegers(
                byteArray
            ).toBytes()
        )
    }

    /**
     * Chunks go out through fromBytes; sendFileHeader wraps size, CRC32 and name the same way,
     * with fileType defaulting to 1.
     */
    fun writeFileChunk(offset: Int, fileData: ByteArray) {
        val byteArray = MotionBlockEncoder.encodeFileData(offset, fileData)
        dispatch(
            NextInstruction.fromBytes(
                byteArray
            ).toBytes()
        )
    }

    fun sendFileHeader(fileSize: Int, fileCRC32: Int, fileName: CharArray, fileType: Byte = 1) {
        val byteArray = MotionBlockEncoder.encodeFileInfo(fileType, fileSize, fileCRC32, fileName)
        dispatch(
            NextInstruction.fromBytes(
                byteArray
            ).toBytes()
        )
    }

    /**
     * stop, sendStop and playSound all end in the same NextInstruction.stopMode frame.
     */
    fun stop() {
        this.sendStop()
    }

    fun setServo(port: Int, address: Int, angle: Short, speed: Short) {
        dispatch(
            NextInstruction.servoController(
                port,
                address,
                angle,
                speed
            ).toBytes()
        )
    }

    /**
     * Takes a Float angle and a duration instead of the Short angle and speed that setServo sends.
     */
    fun setServoTime(port: Int, address: Int, angle: Float, time: Short) {
        dispatch(
            NextInstruction.servoRunByAngleAndTime(
                port,
                address,
                angle,
                time
            ).toBytes()
        )
    }

    fun writeDigital(port: Int, address: Int, data: Short) {
        dispatch(
            NextInstruction.servoSpeedController(
                port,
                address,
                data
            ).toBytes()
        )
    }

    fun sendDefaultCommand() {
        dispatch(
            NextInstruction.appControl().toBytes()
        )
    }

    fun setMode(mode: Byte) {
        dispatch(
            NextInstruction.setMode(
                mode
            ).toBytes()
        )
    }

    /**
     * The encodeServoInit payload is wrapped with fromIntegers, like the image payloads.
     */
    fun sendBroadcastList() {
        val byteArray = MotionBlockEncoder.encodeServoInit()
        dispatch(
            NextInstruction.fromIntegers(
                byteArray
            ).toBytes()
        )
    }

    fun performAction(action: Byte) {
        dispatch(
            NextInstruction.startAction(
                action
            ).toBytes()
        )
    }

    fun playSound() {
        dispatch(
            NextInstruction.stopMode().toBytes()
        )
    }

    fun clearScreen() {
        dispatch(
            NextInstruction.zeroPoint().toBytes()
        )
    }

    fun setPortMode3(port: Int, address: Int) {
        dispatch(
            NextInstruction.reportServoData(
                port,
                address,
                3
            ).toBytes()
        )
    }

    // A stroke's samples (WordPoint type 0) go with the pen down; its start and end points and the
    // way home (drawPoint) go with the pen up, so strokes are not joined by lines.
    fun moveTo(x: Float, y: Float) {
        dispatch(
            NextInstruction.writeDown(
                x,
                y
            ).toBytes()
        )
    }

    /**
     * Sends writeEnd; writeStart goes out through resetEncoders and writeReset through stopMotors.
     */
    fun resetTimer() {
        dispatch(
            NextInstruction.writeEnd().toBytes()
        )
    }

    fun stopMotors() {
        dispatch(
            NextInstruction.writeReset().toBytes()
        )
    }

    fun resetEncoders() {
        dispatch(
            NextInstruction.writeStart().toBytes()
        )
    }

    fun drawPoint(x: Float, y: Float) {
        dispatch(
            NextInstruction.writeUp(
                x,
                y
            ).toBytes()
        )
    }

    /**
     * strength is passed to armStrength with no range check here.
     */
    fun setBrightness(strength: Int) {
        dispatch(
            NextInstruction.armStrength(
                strength
            ).toBytes()
        )
    }

    /**
     * Same checkServoBreakDown frame that requestPortInfo sends.
     */
    fun requestSensor(port: Int, address: Int) {
        dispatch(
            NextInstruction.checkServoBreakDown(
                port,
                address
            ).toBytes()
        )
    }

    // Maps the angle onto a single axis: sine between 44..135 and 226..315 degrees, cosine otherwise
    fun moveJoystick(angle: Int, percentR: Float) {
        var leftX: Short = 0
        var leftY: Short = 0
        // Full deflection is 255·percentR; toShort keeps only the low 16 bits, so percentR above
        // 128 wraps around.
        val leftXFloat = 255 * percentR
        // Negative angles are shifted up by 360, e.g. -90 → 270; values of 360 or more stay as
        // they are and land in the cosine case.
        val calcDirection = if (angle < 0) angle + 360 else angle
        if (44 > calcDirection || 135 < calcDirection) {
            if (136 > calcDirection || 225 < calcDirection) {
                // Example: angle -90, percentR 1 → 270 → sin = -1 → leftY = -255, while leftX
                // stays 0.
                if (226 <= calcDirection && 315 >= calcDirection) {
                    leftY = (sin(Math.toRadians(calcDirection.toDouble())) * leftXFloat).toInt().toShort()
                } else {
                    // Uses the raw angle, not calcDirection; cosine gives the same result for
                    // both, e.g. -30 and 330 each give about 0.866.
                    leftX = (cos(Math.toRadians(angle.toDouble())) * leftXFloat).toInt().toShort()
                }
            } else {
                leftX = (cos(Math.toRadians(calcDirection.toDouble())) * leftXFloat).toInt().toShort()
            }
        } else {
            leftY = (sin(Math.toRadians(calcDirection.toDouble())) * leftXFloat).toInt().toShort()
        }
        val rightX: Short
        val rightY: Short
        if (percentR == 0f) {
            rightX = 0
            rightY = 0
        } else {
            rightX = leftX
            rightY = leftY
        }
        // The computed axis goes to the right stick, though the locals are named left; the left
        // stick is resent from its stored values.
        this.setSticks(this.lastLeftX, this.lastLeftY, rightX, rightY)
    }

    fun queryAddress(port: Int, address: Int) {
        dispatch(
            NextInstruction.lockDevice(
                port,
                address
            ).toBytes()
        )
    }

    fun sendStop() {
        dispatch(
            NextInstruction.stopMode().toBytes()
        )
    }

    /**
     * Same angle-to-one-axis mapping as moveJoystick, but the result replaces the left stick and
     * the right stick is resent unchanged. Example: angle 180, percentR 1 → cos 180° = -1 → left
     * (-255, 0).
     */
    fun moveLeftJoystick(angle: Int, percentR: Float) {
        var leftX: Short = 0
        var leftY: Short = 0
        val leftXFloat = 255 * percentR
        val calcDirection = if (angle < 0) angle + 360 else angle
        if (44 > calcDirection || 135 < calcDirection) {
            if (136 > calcDirection || 225 < calcDirection) {
                if (226 <= calcDirection && 315 >= calcDirection) {
                    leftY = (sin(Math.toRadians(calcDirection.toDouble())) * leftXFloat).toInt().toShort()
                } else {
                    leftX = (cos(Math.toRadians(angle.toDouble())) * leftXFloat).toInt().toShort()
                }
            } else {
                leftX = (cos(Math.toRadians(calcDirection.toDouble())) * leftXFloat).toInt().toShort()
            }
        } else {
            leftY = (sin(Math.toRadians(calcDirection.toDouble())) * leftXFloat).toInt().toShort()
        }
        val leftXResult: Short
        val leftYResult: Short
        if (percentR == 0f) {
            leftXResult = 0
            leftYResult = 0
        } else {
            leftXResult = leftX
            leftYResult = leftY
        }
        this.setSticks(leftXResult, leftYResult, this.lastRightX, this.lastRightY)
    }

    fun requestPortInfo(port: Int, address: Int) {
        dispatch(
            NextInstruction.checkServoBreakDown(
                port,
                address
            ).toBytes()
        )
    }

    /**
     * A positive angle gives +255·percentR, zero or negative gives -255·percentR, e.g. angle -45,
     * percentR 0.4 → -102; only left X changes.
     */
    fun driveLeftX(angle: Int, percentR: Float) {
        this.setSticks(
            (percentR * (if (angle > 0) 255 else -255)).toInt().toShort(),
            this.lastLeftY,
            this.lastRightX,
            this.lastRightY
        )
    }

    /**
     * Same sign rule as driveLeftX, applied to left Y only.
     */
    fun driveLeftY(angle: Int, percentR: Float) {
        this.setSticks(
            this.lastLeftX,
            (percentR * (if (angle > 0) 255 else -255)).toInt().toShort(),
            this.lastRightX,
            this.lastRightY
        )
    }

    /**
     * The values are stored before dispatch so that the next partial update reuses them; a caller
     * changing one axis must pass the stored values for the rest.
     */
    fun setSticks(lx: Short, ly: Short, rx: Short, ry: Short) {
        this.lastLeftX = lx
        this.lastLeftY = ly
        this.lastRightX = rx
        this.lastRightY = ry
        dispatch(
            NextInstruction.joystick(
                lx,
                ly,
                rx,
                ry
            ).toBytes()
        )
    }

    /**
     * Angle 0 steers negative and any other angle positive; moveByAngle reaches this only for
     * angles other than ±90.
     */
    private fun computeSteerX(angle: Int, percentR: Float): Short {
        return (percentR * if (angle == 0) -255 else 255).toInt().toShort()
    }

    /**
     * Reached only for ±90: 90 gives a negative value, -90 a positive one.
     */
    private fun computeSteerY(angle: Int, percentR: Float): Short {
        return (percentR * if (angle == 90) -255 else 255).toInt().toShort()
    }

    fun resetPort(port: Int, address: Int) {
        dispatch(NextInstruction.clearServoError(port, address).toBytes())
    }

    /**
     * Sent when the board connects: hands out the servo ids, then sets the app online.
     */
    fun initialize() {
        dispatch(NextInstruction.distributeDeviceId().toBytes())
        dispatch(NextInstruction.setOnline().toBytes())
    }
}
