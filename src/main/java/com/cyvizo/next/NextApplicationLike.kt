/*
 * Once onInit runs, watches the repository's connected device name and turns BLE response handling
 * on or off to match. Starting restarts servo receiving, registers a BLE callback and initializes
 * NextControlInstruction; stopping undoes the first two. Incoming packets are routed to one of two
 * lazily created parsers.
 */
package com.cyvizo.next

import android.content.Context
import androidx.lifecycle.Observer
import cc.makeblock.makeblock.engine.utils.BoardNames
import com.cyvizo.ble.BleCallback
import com.cyvizo.ble.BleManager
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.next.instruction.NextControlInstruction
import com.cyvizo.next.instruction.NextMotherboardParser
import com.cyvizo.next.instruction.NextRespondParser
import com.cyvizo.next.repository.ServoManager
import com.cyvizo.servicelib.ModuleInitializer

class NextApplicationLike : ModuleInitializer {

    /**
     * Created on the first packet; it is checked before the motherboard parser, so a packet that
     * both parsers accept goes only here.
     */
    private val neuronRespondParser by lazy { NextRespondParser() }
    private val nextMotherboardParser by lazy { NextMotherboardParser() }

    private val bleRespondListener = object : BleCallback {
        override fun onDataReceived(bs: ByteArray) {
            // A packet that neither parser accepts is dropped without notice.
            if (neuronRespondParser.accepts(bs)) {
                neuronRespondParser.parse(bs)
            } else if (nextMotherboardParser.accepts(bs)) {
                nextMotherboardParser.parse(bs)
            }
        }
    }

    private fun startDevices() {
        ServoManager.restartReceiving()
        BleManager.getInstance().addCallback(bleRespondListener)
        NextControlInstruction.initialize()
    }

    private fun stopDevices() {
        ServoManager.stopReceiving()
        BleManager.getInstance().removeCallback(bleRespondListener)
    }

    private fun observeAccountChanges() {
        // observeForever has no lifecycle owner, so this observer stays registered for as long as
        // the LiveData object lives; nothing here removes it.
        MKRepository.instance.connectedDeviceName2.observeForever(object : Observer<String> {
            override fun onChanged(s: String?) {
                // Devices run only while the board name is BoardNames.motionBlock and the repository
                // reports a connection. Any other name, or null, stops them.
                if (s == BoardNames.motionBlock && MKRepository.instance.isConnected) {
                    startDevices()
                } else {
                    stopDevices()
                }
            }
        })
    }

    override fun onInit(context: Context) {
        observeAccountChanges()
    }

}
