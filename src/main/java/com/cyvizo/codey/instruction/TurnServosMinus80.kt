/*
 * Runnable sending moveMotors(-80, -80); third step of playWakeMotion.
 */
package com.cyvizo.codey.instruction

internal object TurnServosMinus80 : Runnable {
    override fun run() {
        CodeyCommands.moveMotors(-80, -80)
    }

}
