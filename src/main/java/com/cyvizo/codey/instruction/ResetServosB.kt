/*
 * Runnable sending moveMotors(0, 0); last step of playNodMotion.
 */
package com.cyvizo.codey.instruction

internal object ResetServosB : Runnable {
    override fun run() {
        CodeyCommands.moveMotors(0, 0)
    }

}
