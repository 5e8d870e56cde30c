/*
 * Sends the online command when a device connects, and once the robot answers with id 13 and value
 * 1 it sends resume and calls onlineSuccess. Triggers come from changes of connectedDeviceName2
 * while a device is connected. The response listener and the observer are both bound to the given
 * lifecycle.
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

class OnlineHelper(lifeCycle: LifecycleOwner) {

    private var attempts = 0
    private val retryDelay = 1000 //1000 ms
    private val retryMessage = 100
    private val maxAttempts = 1
    var onlineSuccess: () -> Unit = {}

    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            retry()
        }
    }

    init {
        ResponseManager.registerWithLifecycle(ResponseListener<Int>(13, response = {
            if (it == 1) {
                CodeyCommands.sendResume()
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
        CodeyCommands.sendOnline()
        // With maxAttempts at 1, the first call already makes attempts equal to the limit, so no
        // delayed message is queued and each trigger sends exactly one online command.
        if (attempts < maxAttempts) {
            handler.sendEmptyMessageDelayed(retryMessage, retryDelay.toLong())
        }
    }

}
