/*
 * Runnable sending moveMotors(0, 0); the stop action of playDanceMotion.
 */
package com.cyvizo.codey.instruction

internal object ResetServosAlt : Runnable {
    override fun run() {
        CodeyCommands.moveMotors(0, 0)
    }

}
