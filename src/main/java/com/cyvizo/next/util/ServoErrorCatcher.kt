/*
 * Watches the robot for servo fault reports and asks the user, through a single dialog, to clear
 * them. attach builds an instance and calls startUp, which tracks pause and resume of the given
 * lifecycle and registers a response listener for code 0x41 with that lifecycle. Each fault is
 * queued without duplicates, also while a dialog is up. The dialog's one button resets every
 * queued servo, empties the queue and broadcasts an RxBus event.
 */
package com.cyvizo.next.util

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cyvizo.common.commondialog.NewCommonDialog
import com.cyvizo.common.response.ResponseListener
import com.cyvizo.common.response.ResponseManager
import com.cyvizo.common.util.RxBus
import com.cyvizo.next.R
import com.cyvizo.next.instruction.NextControlInstruction

class ServoErrorCatcher(
    private val lifecycle: Lifecycle,
    private val context: Context
) {
    companion object {
        private const val STATE_ONE = 1
        private const val STATE_TWO = 2
        private const val STATE_THREE = 3
        private const val STATE_FOUR = 4

        const val ACTION_SERVO_ERROR_CLEARED = "servoErrorCleared"
        const val ACTION_SERVO_ERROR = "com.cyvizo.next.servoError"

        fun attach(lifecycle: Lifecycle, context: Context) = ServoErrorCatcher(lifecycle, context).startUp()
    }

    /**
     * Equality covers all three fields, so the same port and address with a different error type
     * is queued as a separate entry.
     */
    data class ServoError(val port: Int, val address: Int, val errorType: Int)

    private var paused = false
    private val pendingErrors = arrayListOf<ServoError>()
    /**
     * Reset only in clearErrors and clearServoError, after which the next reported fault opens a
     * fresh dialog.
     */
    private var dialogShowing = false

    private fun addPendingError(error: ServoError) {
        if (!pendingErrors.contains(error)) {
            pendingErrors.add(error)
        }
    }

    @Deprecated(message = "不需要多次弹窗了")
    private fun showAllPendingErrors() {
        if (pendingErrors.size > 0) {
            showErrorDialogFor(pendingErrors.first())
        }
    }

    /**
     * Resets every queued port and address before emptying the list, so faults that arrived while
     * the dialog was open are reset by the same button press.
     */
    private fun clearErrors() {
        pendingErrors.forEach {
            NextControlInstruction.resetPort(it.port, it.address)
        }
        pendingErrors.clear()
        dialogShowing = false
        RxBus.send(ACTION_SERVO_ERROR)
    }

    @Deprecated(message = "用新的直接清除所有错误")
    private fun clearServoError(port: Int, address: Int) {
        NextControlInstruction.resetPort(port, address)
        pendingErrors.clear()
        dialogShowing = false
    }

    private fun showErrorDialog() {

        NewCommonDialog.createConfirmWithOneButton(context) {
            setNeutralButton("清除故障") {
                clearErrors()
            }
            setTitle(context.resources.getString(R.string.next_servo_error))
            setContent(context.resources.getString(R.string.next_servo_error_tip))
        }.show()

        dialogShowing = true
    }

    @Deprecated(message = "舵机错误弹窗与发生错误的舵机无关了")
    private fun showErrorDialogFor(errorServo: ServoError) {

        NewCommonDialog.createConfirmWithOneButton(context) {
            setNeutralButton("清除故障") {
                clearServoError(errorServo.port, 0xff)
                showAllPendingErrors()
            }
            setTitle(context.resources.getString(R.string.next_servo_error))
        }.show()

        dialogShowing = true
    }

    private fun startUp() {
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                // Only the flag changes here; faults dropped while paused are not replayed on
                // resume.
                paused = true
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                paused = false
            }
        })
        // Errors reported while paused are ignored; only one dialog is shown at a time
        ResponseManager.registerWithLifecycle(ResponseListener<IntArray>(0x41) {
            // Elements 0, 1 and 2 are taken as port, address and error type, and an error type of
            // 0 counts as no fault.
            if (it.isNotEmpty() && it[2] != 0 && !paused) {
                addPendingError(ServoError(it[0], it[1], it[2]))
                if (!dialogShowing) {
                    showErrorDialog()
                }
            }
        }, lifecycle)
    }

    @Deprecated(message = "只报告堵转异常")
    private fun describeErrorType(errorType: Int): String {
        return ""
    }
}
