/*
 * Relays Bluetooth data between the device and the web code page. Each incoming byte array becomes
 * text and is posted on the main thread into jsData, and sendBytes writes bytes out through the
 * BLE manager. The callback is registered in init and removed in onCleared, which ties it to the
 * view model's lifetime. JSON upload reports become a percentage in progress, and -1 marks an
 * error.
 */
package com.cyvizo.codey.ui.code

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyvizo.ble.BleCallback
import com.cyvizo.ble.BleData
import com.cyvizo.ble.BleManager
import com.cyvizo.common.util.WebUtils
import org.json.JSONObject

class CodeViewModel : ViewModel() {

    private var jsData: MutableLiveData<String> = MutableLiveData<String>()
    private val progress: MutableLiveData<Int> = MutableLiveData<Int>()
    private val mainHandler = Handler(Looper.getMainLooper())

    private val bleListener = object : BleCallback {
        override fun onDataReceived(byteArray: ByteArray) {
            val text = WebUtils.bytesToString(byteArray)
            // LiveData.setValue must run on the main thread, so the value is posted through the
            // main-looper handler and not set from the callback.
            mainHandler.post { jsData.value = text }
        }

    }

    init {
        BleManager.getInstance().addCallback(bleListener)
    }

    fun sendBytes(byteArray: ByteArray) {
        BleManager.getInstance().send(BleData("0000ffe1-0000-1000-8000-00805f9b34fb", "0000ffe3-0000-1000-8000-00805f9b34fb", byteArray));
    }

    override fun onCleared() {
        super.onCleared()
        BleManager.getInstance().removeCallback(bleListener)
    }


    fun getJsData(): MutableLiveData<String> {
        return jsData
    }

    /**
     * Replacing the LiveData leaves observers on the old instance without further updates, while
     * later BLE data goes to the new one.
     */
    fun setJsData(data: MutableLiveData<String>) {
        this.jsData = data
    }


    fun getProgress(): MutableLiveData<Int> {
        return progress
    }



    fun reportUploadProgress(data: String) {
        val json = JSONObject(data)
        val error = json.optJSONObject("err")
        if (error == null) {
            val total = json.optInt("total", 0)
            val uploaded = json.optInt("uploaded", 0)
            // A missing total defaults to 0, so nothing is posted and division by zero is avoided.
            if (total > 0) {
                // Integer division rounds down, so uploaded 37 of total 200 gives 3700 / 200 = 18.
                val uploadProgress = uploaded * 100 / total
                progress.postValue(uploadProgress)
            }
        } else {
            progress.postValue(-1)
        }

    }
}
