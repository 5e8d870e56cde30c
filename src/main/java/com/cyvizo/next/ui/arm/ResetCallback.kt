/*
 * A shared Runnable that calls ServoRepository.stopPorts each time it runs.
 */
package com.cyvizo.next.ui.arm

import com.cyvizo.next.repository.ServoRepository

object ResetCallback : Runnable {
    override fun run() {
        ServoRepository.stopPorts()
    }

}
