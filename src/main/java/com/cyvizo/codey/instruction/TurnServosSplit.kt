/*
 * Runnable sending moveMotors(90, -90); fifth step of playNodMotion.
 */
package com.cyvizo.codey.instruction

internal object TurnServosSplit : Runnable {
    override fun run() {
        CodeyCommands.moveMotors(90, -90)
    }

}
