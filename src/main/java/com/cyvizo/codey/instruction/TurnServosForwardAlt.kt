/*
 * Runnable sending moveMotors(90, 90); fifth step of playDanceMotion.
 */
package com.cyvizo.codey.instruction

internal object TurnServosForwardAlt : Runnable {
    override fun run() {
        CodeyCommands.moveMotors(90, 90)
    }

}
