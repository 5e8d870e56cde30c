/*
 * Sends robot arm commands through NextControlInstruction, running each motion and clamp command
 * inside runIfEnabled. Construction and disconnect share the ServoFlags.isPaused flag: init sets
 * it true, while disconnectServo clears it and holds the base release for 1.5 seconds. Anything
 * that sets the flag again during that wait cancels the release. launch sends mode 3, waits 300
 * ms, clears instructions, and then applies the arm strength stored in preferences.
 */
package com.cyvizo.next.ui.arm

import cc.makeblock.makeblock.base.BaseApp
import com.cyvizo.log.preferences.SharePreference
import com.cyvizo.next.instruction.NextControlInstruction
import com.cyvizo.next.repository.ServoFlags
import com.cyvizo.next.ui.NextViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class ArmViewModel : NextViewModel() {

    init {
        ServoFlags.isPaused = true
    }

    override fun disconnectServo() {
        // Only this exact class delays the base release; subclasses release right away.
        if (this::class.java.name == ArmViewModel::class.java.name) {
            NextControlInstruction.clearScreen()
            ServoFlags.isPaused = false
            GlobalScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    delay(1500)
                }
                // The release only runs if nothing has set isPaused back to true during the delay;
                // for example, constructing another ArmViewModel within 1.5 seconds sets it in
                // init and skips the release.
                if (!ServoFlags.isPaused) {
                    super.disconnectServo()
                }
            }
        } else {
            super.disconnectServo()
        }
    }

    override fun onInit() {
        boardId = 3
    }

    open fun clampMove(angle: Int, percentR: Float) {
        runIfEnabled {
            NextControlInstruction.driveLeftY(angle, percentR)
        }
    }

    open fun clampRotate(angle: Int, percentR: Float) {
        runIfEnabled {
            NextControlInstruction.driveLeftX(angle, percentR)
        }
    }

    fun closeClamp() {
        runIfEnabled {
            NextControlInstruction.performAction(15)
        }
    }

    open fun joystick(angle: Int, percentR: Float) {
        runIfEnabled {
            NextControlInstruction.moveJoystick(angle, percentR)
        }
    }

    open fun launch() {
        launch(Dispatchers.Main) {
            sendMode(3)
            withContext(Dispatchers.IO) {
                delay(300)
            }
            clearInstructions()
            // Read from the preference key "next_arm_strength"; when nothing is stored, the
            // default index 1 maps to 220.
            var armStrength by SharePreference(BaseApp.getContext(), "next_arm_strength", 1)
            applyStrength(armStrength)
        }
    }

    fun openClamp() {
        runIfEnabled {
            NextControlInstruction.performAction(16)
        }
    }

    protected fun applyStrength(index: Int) {
        val strengthVal = mapStrength(index)
        NextControlInstruction.setBrightness(strengthVal)
    }

    /**
     * Index 0 gives 200 and 1 gives 220; any other value, including negatives, falls through to
     * 255.
     */
    private fun mapStrength(index: Int): Int {
        return when (index) {
            0 -> 200
            1 -> 220
            else -> 255
        }
    }

    override fun resendBoardDelayed() {
        // launch only starts a coroutine, so the base call runs straight away without waiting for
        // the mode, delay and strength sequence.
        launch()
        super.resendBoardDelayed()
    }
}
