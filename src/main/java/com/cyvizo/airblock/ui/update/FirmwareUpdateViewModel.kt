/*
 * Connects BLE traffic to FirmwareUpdateCommand and publishes its progress and outcome as LiveData
 * for the update screen. Incoming packets go to the command, which reports back through the
 * UpdateListener callbacks here. The data callback is registered at construction and removed in
 * onCleared.
 */
package com.cyvizo.airblock.ui.update

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyvizo.airblock.firmwareupdate.command.FirmwareUpdateCommand
import com.cyvizo.airblock.firmwareupdate.program.FirmwareUpdater
import com.cyvizo.ble.BleCallback
import com.cyvizo.ble.BleManager

class FirmwareUpdateViewModel : ViewModel(), FirmwareUpdater.UpdateListener {

    val progress: MutableLiveData<Float> = MutableLiveData()
    var state: MutableLiveData<FirmwareUpdateState> = MutableLiveData()
    private val command = FirmwareUpdateCommand(this)

    private val dataListener = object : BleCallback {
        override fun onDataReceived(data: ByteArray?) {
            command.receiveData(data)
        }
    }

    override fun onCleared() {
        super.onCleared()

        BleManager.getInstance().removeDataCallback(dataListener)
    }

    /**
     * Runs after the property initializers above, so dataListener already exists when it is
     * registered.
     */
    init {
        BleManager.getInstance().addDataCallback(dataListener)
    }

    fun startUpdate() {
        state.postValue(FirmwareUpdateState.Updating)
        command.start()
    }

    override fun onStart() {
        state.value = FirmwareUpdateState.Updating
    }

    // The update has succeeded only when the robot confirmed its end (progress 1).
    override fun onFinish() {
        // A null progress, when no onProgress call came, also counts as failure.
        state.value = if (progress.value == 1f) FirmwareUpdateState.UpdateSuccess else FirmwareUpdateState.UpdateFail
    }

    override fun onProgress(progress: Float) {
        state.value = FirmwareUpdateState.Updating
        this.progress.value = progress
    }
}
