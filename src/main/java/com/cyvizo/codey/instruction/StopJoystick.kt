/*
 * Runnable sending joystick angle 0 at 0 percent; ends each moveJoystick action.
 */
package com.cyvizo.codey.instruction

internal object StopJoystick : Runnable {
    override fun run() {
        CodeyCommands.moveJoystick(0, 0f)
    }
}
