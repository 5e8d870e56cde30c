/*
 * Runnable sending moveMotors(0, 0); last step of playWakeMotion.
 */
package com.cyvizo.codey.instruction

internal object ResetServosD : Runnable {
    override fun run() {
        CodeyCommands.moveMotors(0, 0)
    }

}
