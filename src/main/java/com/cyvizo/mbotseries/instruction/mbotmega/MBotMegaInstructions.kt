package com.cyvizo.mbotseries.instruction.mbotmega

import com.cyvizo.common.instruction.BaseInstruction
import com.cyvizo.common.instruction.VectorMath

/**
 * High-level instruction API for MBot Mega.
 *
 * Builds command packets via MBotMegaCommand and dispatches them.
 */
object MBotMegaInstructions : BaseInstruction() {

    @JvmField
    val instance = this

    /**
     * Sends a joystick packet from two speeds with vw always 0.
     *
     * @param speed1 value sent as vx
     * @param speed2 value sent as vy
     */
    fun setWheelSpeeds(speed1: Int, speed2: Int) {
        // vw is fixed at 0, so this never sends a rotation component.
        sendJoystick(speed1, speed2, 0)
    }

    /**
     * Sends a joystick control packet with VX/VY/VW.
     */
    fun sendJoystick(vx: Int, vy: Int, vw: Int) {
        dispatch(MBotMegaCommand.joystick(vx, vy, vw))
    }

    /**
     * Sends an RGB LED control packet.
     */
    fun setLed(slot: Byte, r: Byte, g: Byte, b: Byte) {
        dispatch(MBotMegaCommand.led(slot, r, g, b))
    }

    /**
     * Sets joystick from an angle and a radius.
     *
     * Converts to wheel speeds using VectorMath, scaled by 255,
     * then delegates to [setWheelSpeeds].
     */
    fun moveJoystick(angle: Int, percentR: Float) {
        val wheels = VectorMath.polarToCartesian(angle, percentR)
        // Each component is scaled by 255 and truncated toward zero, e.g. 0.5 gives 127 (127.5
        // cut).
        setWheelSpeeds((wheels[0] * 255f).toInt(), (wheels[1] * 255f).toInt())
    }

    /**
     * Switches the driving mode.
     */
    fun setMode(mode: Byte) {
        dispatch(MBotMegaCommand.mode(mode))
    }
}
