/*
 * Runnable sending moveMotors(0, 0); the stop action of playNodMotion.
 */
package com.cyvizo.codey.instruction

internal object ResetServosC : Runnable {
    override fun run() {
        CodeyCommands.moveMotors(0, 0)
    }

}
