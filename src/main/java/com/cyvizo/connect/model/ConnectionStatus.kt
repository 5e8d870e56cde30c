/*
 * Shared LiveData holding whether a device is connected; updateConnected uses setValue, so it must
 * be called on the main thread.
 */
package com.cyvizo.connect.model

import androidx.lifecycle.MutableLiveData

object ConnectionStatus {

    var connected = MutableLiveData<Boolean>()

    fun updateConnected(isConnectOk: Boolean) {
        connected.value = isConnectOk
    }
}
