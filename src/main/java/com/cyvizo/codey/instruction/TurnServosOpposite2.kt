/*
 * Runnable sending moveMotors(-90, 90); seventh step of playNodMotion.
 */
package com.cyvizo.codey.instruction

internal object TurnServosOpposite2 : Runnable {
    override fun run() {
        CodeyCommands.moveMotors(-90, 90)
    }

}
