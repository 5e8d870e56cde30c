/*
 * Module initializer that passes incoming BLE bytes to a Codey response parser only while a Codey
 * board is connected. onInit starts an observer on the connected device name. Each name change
 * either adds or removes one shared callback object on the BleManager singleton. That callback
 * hands every received byte array to a parser that is created on first use.
 */
package com.cyvizo.codey

import android.content.Context

import androidx.lifecycle.Observer

import cc.makeblock.makeblock.engine.utils.BoardNames

import com.cyvizo.ble.BleCallback
import com.cyvizo.ble.BleManager
import com.cyvizo.codey.instruction.CodeyRespondParser
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.servicelib.ModuleInitializer

class ApplicationLike : ModuleInitializer {

    private val codeyRespondParser by lazy {
        CodeyRespondParser()
    }

    private val bleCallback = object : BleCallback {
        override fun onDataReceived(bs: ByteArray) {
            codeyRespondParser.parse(bs)
        }
    }

    private fun registerBleCallback() {
        BleManager.getInstance().addCallback(bleCallback)
    }

    private fun unregisterBleCallback() {
        BleManager.getInstance().removeCallback(bleCallback)
    }

    private fun observeDeviceName() {
        // observeForever is not tied to a lifecycle, so this observer stays active for the life of
        // the process.
        MKRepository.connectedDeviceName2.observeForever(object : Observer<String> {
            // A null name fails the comparison, so the callback is removed.
            override fun onChanged(s: String?) {
                // Listen for data only while the matching device is connected
                if (s == BoardNames.codey && MKRepository.isConnected) {
                    registerBleCallback()
                } else {
                    unregisterBleCallback()
                }
            }
        })
    }

    override fun onInit(context: Context) {
        observeDeviceName()
    }
}
