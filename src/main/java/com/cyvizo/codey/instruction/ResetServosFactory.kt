/*
 * Runnable sending moveMotors(0, 0); ends each moveServos action after durationMs.
 */
package com.cyvizo.codey.instruction

internal object ResetServosFactory : Runnable {
    override fun run() {
        CodeyCommands.moveMotors(0, 0)
    }

}
