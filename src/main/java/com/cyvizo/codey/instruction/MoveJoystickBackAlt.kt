/*
 * Runnable sending joystick angle 180 at 1.0; third step of shake.
 */
package com.cyvizo.codey.instruction

internal object MoveJoystickBackAlt : Runnable {
    override fun run() {
        CodeyCommands.moveJoystick(180, 1.0f)
    }
}
