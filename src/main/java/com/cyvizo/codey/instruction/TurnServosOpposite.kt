/*
 * Runnable sending moveMotors(-90, 90); third step of playNodMotion.
 */
package com.cyvizo.codey.instruction

internal object TurnServosOpposite : Runnable {
    override fun run() {
        CodeyCommands.moveMotors(-90, 90)
    }

}
