/*
 * Runnable sending joystick angle 0 at 1.0; second step of shake.
 */
package com.cyvizo.codey.instruction

internal object MoveJoystickForward : Runnable {
    override fun run() {
        CodeyCommands.moveJoystick(0, 1.0f)
    }
}
