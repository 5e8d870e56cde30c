/*
 * Runnable sending moveMotors(0, 0); last step of playDanceMotion.
 */
package com.cyvizo.codey.instruction

internal object ResetServos : Runnable {
    override fun run() {
        CodeyCommands.moveMotors(0, 0)
    }

}
