package com.cyvizo.codey.instruction

/**
 * End step of playDanceMotion; sets both motors to zero.
 */
internal object ResetServosAlt : Runnable {
    override fun run() {
        CodeyCommands.instance.moveMotors(0, 0)
    }

}
