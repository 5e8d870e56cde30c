/*
 * Runnable sending moveMotors(0, 0); the stop action of playWakeMotion.
 */
package com.cyvizo.codey.instruction

internal object ResetServosE : Runnable {
    override fun run() {
        CodeyCommands.moveMotors(0, 0)
    }

}
