/*
 * Runnable sending moveMotors(-70, -70); sixth step of playNodMotion.
 */
package com.cyvizo.codey.instruction

internal object TurnServosBack70Alt : Runnable {
    override fun run() {
        CodeyCommands.moveMotors(-70, -70)
    }

}
