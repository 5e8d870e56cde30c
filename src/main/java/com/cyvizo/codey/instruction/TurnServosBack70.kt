/*
 * Runnable sending moveMotors(-70, -70); fourth step of playNodMotion.
 */
package com.cyvizo.codey.instruction

internal object TurnServosBack70 : Runnable {
    override fun run() {
        CodeyCommands.moveMotors(-70, -70)
    }

}
