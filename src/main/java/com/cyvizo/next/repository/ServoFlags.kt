/*
 * Process-wide mutable flags, starting enabled, not running and not paused.
 */
package com.cyvizo.next.repository

object ServoFlags {
    var isEnabled = true
    var isRunning = false
    var isPaused = false
}
