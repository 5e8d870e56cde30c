/*
 * Runnable sending joystick angle 180 at 1.0; first step of shake.
 */
package com.cyvizo.codey.instruction

internal object MoveJoystickBack : Runnable {
    override fun run() {
        CodeyCommands.moveJoystick(180, 1.0f)
    }
}
