/*
 * Runnable sending moveMotors(90, 90); third step of playDanceMotion.
 */
package com.cyvizo.codey.instruction

internal object TurnServosForward : Runnable {
    override fun run() {
        CodeyCommands.moveMotors(90, 90)
    }

}
