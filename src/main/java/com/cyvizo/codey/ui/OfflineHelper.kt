/*
 * Sends the offline command, repeating it until the robot answers. A change of
 * connectedDeviceName2 while a device is connected starts retry, and each queued handler message
 * calls retry again. A response with id 13 and value 0 calls onlineSuccess and drops the pending
 * message. Both hooks follow the given lifecycle.
 */
package com.cyvizo.codey.ui

import android.os.Handler
import android.os.Message
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.cyvizo.codey.instruction.CodeyCommands
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.common.response.ResponseListener
import com.cyvizo.common.response.ResponseManager

class OfflineHelper(lifeCycle: LifecycleOwner) {

    private var attempts = 0
    private val retryDelay = 1000L //1000 ms
    private val retryMessage = 100
    private val maxAttempts = 5
    var onlineSuccess: () -> Unit = {}

    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            retry()
        }
    }

    init {
        ResponseManager.registerWithLifecycle(ResponseListener<Int>(13, response = {
            if (it == 0) {
                onlineSuccess()
                handler.removeMessages(retryMessage)
            }
        }), lifeCycle.lifecycle)
        MKRepository.connectedDeviceName2.observe(lifeCycle, object : Observer<String> {
            override fun onChanged(s: String?) {
                if (MKRepository.isConnected()) {
                    retry()
                }
            }
        })
    }

    private fun retry() {
        attempts++
        CodeyCommands.sendOffline()
        // attempts is never reset, so the first chain sends at most five times, 1000 ms apart, and
        // later triggers send once without queueing another message.
        if (attempts < maxAttempts) {
            handler.sendEmptyMessageDelayed(retryMessage, retryDelay)
        }
    }

    fun cancelRetry() {
        handler.removeMessages(retryMessage)
    }

}
