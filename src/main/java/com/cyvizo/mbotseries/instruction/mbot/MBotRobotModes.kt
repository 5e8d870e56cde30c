/*
 * Holds a single integer constant, VALUE, which equals 1.
 */
package com.cyvizo.mbotseries.instruction.mbot

class MBotRobotModes {
    companion object {
        const val VALUE = 1
    }
}
