/*
 * On init, watches the connected device name for the rest of the process. When a device is
 * connected and its name equals the type 6 board name, it plays a beat pattern and registers a BLE
 * callback. That callback forwards each received frame to one MbotRespondParser. On disconnect the
 * callback is unregistered.
 */
package com.cyvizo.mbotseries

import android.content.Context
import androidx.lifecycle.Observer
import cc.makeblock.makeblock.engine.utils.BoardNames
import com.cyvizo.ble.BleCallback
import com.cyvizo.ble.BleManager
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.mbotseries.instruction.mbot.MBotActions
import com.cyvizo.mbotseries.instruction.mbot.MbotRespondParser
import com.cyvizo.servicelib.ModuleInitializer

class MbotBleInitializer : ModuleInitializer {

    private val mbotRespondParser = MbotRespondParser()

    /**
     * The same callback object is used to register and unregister, so the unregister call matches
     * the earlier registration.
     */
    private val bleCallback = object : BleCallback {
        override fun onDataReceived(bytes: ByteArray) {
            mbotRespondParser.onFrameReceived(bytes)
        }
    }

    /**
     * A different name while still connected does nothing, so a callback registered earlier stays
     * in place.
     */
    private fun connectIfNameMatches(deviceName: String) {
        if (deviceName == BoardNames.KeyUtils.deviceNameForType6()) {
            MBotActions.playBeatPattern()
            BleManager.getInstance().registerCallback(bleCallback)
        }
    }

    private fun stopListening() {
        BleManager.getInstance().unregisterCallback(bleCallback)
    }

    private fun observeDeviceName() {
        // observeForever has no lifecycle owner, so this observer is never removed, and each
        // onInit call adds another one.
        MKRepository.instance.connectedDeviceName2.observeForever(Observer<String> { deviceName ->
            if (MKRepository.instance.isConnected()) {
                connectIfNameMatches(deviceName)
            } else {
                stopListening()
            }
        })
    }

    override fun onInit(context: Context) {
        observeDeviceName()
    }
}
