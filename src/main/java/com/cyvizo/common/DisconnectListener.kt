/*
 * On BLE disconnect, posts an empty name, so ChangeObserver runs on the main thread.
 */
package com.cyvizo.common

import com.cyvizo.ble.BleDisconnectCallback
import com.cyvizo.common.repository.MKRepository

object DisconnectListener : BleDisconnectCallback {
    override fun onDisconnected() {
        MKRepository.instance.connectedDeviceName2.postValue("")
    }

}
