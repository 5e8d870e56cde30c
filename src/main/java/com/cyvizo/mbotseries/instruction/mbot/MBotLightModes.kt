/*
 * Holds integer constants 1 to 3, one for each of three light modes.
 */
package com.cyvizo.mbotseries.instruction.mbot

class MBotLightModes {
    companion object {
        const val MODE_ONE = 1
        const val MODE_TWO = 2
        const val MODE_THREE = 3
    }
}
