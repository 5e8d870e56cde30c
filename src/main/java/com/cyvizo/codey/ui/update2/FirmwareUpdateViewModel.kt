/*
 * Connects the update screen to the device. It publishes WifiUtil's Wi-Fi state as LiveData and
 * wraps each CodeyCommands send in a named method. The subscription starts when the ViewModel is
 * constructed, runs on the io scheduler, delivers on the main thread and is disposed in onCleared.
 */
package com.cyvizo.codey.ui.update2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cc.makeblock.makeblock.base.BaseApp
import cc.makeblock.makeblock.engine.utils.WifiUtil
import com.cyvizo.codey.instruction.CodeyCommands
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class FirmwareUpdateViewModel : ViewModel() {

    //监听Wifi状态
    val state = MutableLiveData<Int>()
    private val subScription: Disposable =
        WifiUtil.observeWifiState(BaseApp.getContext())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Setting value directly is allowed here because observeOn moved delivery to the
                // main thread.
                state.value=it
            }

    override fun onCleared() {
        super.onCleared()
        subScription.dispose()
    }

    fun startUpdate() {
        CodeyCommands.sendStart()
    }

    fun connectOtaHost() {
        CodeyCommands.sendHost(otaHost)
    }

    fun downloadOtaMessage() {
        CodeyCommands.sendUrl(otaMessagePath)
    }

    fun sendWifiName(name: String) {
        CodeyCommands.sendName(name)
    }

    fun sendWifiPassword(password: String) {
        CodeyCommands.sendPassword(password)
    }

    fun uploadFirmware() {
        CodeyCommands.sendClear()
    }

    /**
     * Host and path passed to sendHost and sendUrl by connectOtaHost and downloadOtaMessage.
     */
    companion object {
        private const val otaHost = "raw.githubusercontent.com"
        private const val otaMessagePath = "/example-user/codey_ota_data/master/ota_message.txt"
    }

}
