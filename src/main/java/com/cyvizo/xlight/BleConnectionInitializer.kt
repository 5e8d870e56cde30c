/*
 * At startup, watches the connected device name and attaches one fixed BLE callback only while an
 * XLight board is connected, passing the bytes it receives to XLightSession.
 */
package com.cyvizo.xlight

import android.content.Context

import androidx.lifecycle.Observer

import cc.makeblock.makeblock.engine.utils.BoardNames

import com.cyvizo.ble.BleCallback
import com.cyvizo.ble.BleManager
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.servicelib.ModuleInitializer
import com.cyvizo.xlight.instruction.XLightSession

class BleConnectionInitializer : ModuleInitializer {

    override fun onInit(context: Context) {
        observeLoginState()
    }

    // Listens for BLE data only while the connected device is the XLight board.
    private fun observeLoginState() {
        // observeForever must be called on the main thread, and this observer is never removed, so
        // it lasts for the whole process.
        MKRepository.connectedDeviceName.observeForever(object : Observer<String> {
            override fun onChanged(deviceName: String?) {
                // isConnected is read only when the name changes; a change in connection state
                // with the same name does not run this check.
                if (deviceName == BoardNames.xLight && MKRepository.isConnected) {
                    registerBleCallback()
                } else {
                    unregisterBleCallback()
                }
            }
        })
    }

    private fun registerBleCallback() {
        BleManager.getInstance().registerCallback(bleCallback)
    }

    private fun unregisterBleCallback() {
        BleManager.getInstance().unregisterCallback(bleCallback)
    }
    private val bleCallback: BleCallback = BleDataReceiver

    private object BleDataReceiver : BleCallback {

        override fun onDataReceived(bytes: ByteArray) {
            XLightSession.send(bytes)
        }
    }
}
