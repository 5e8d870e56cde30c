/*
 * Runnable sending joystick angle 0 at 0 percent; last step of shake.
 */
package com.cyvizo.codey.instruction

internal object StopJoystickAlt : Runnable {
    override fun run() {
        CodeyCommands.moveJoystick(0, 0f)
    }

}
