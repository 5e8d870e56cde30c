/*
 * Wraps BleManager scanning and connecting, and publishes progress as BleState values on
 * stateLiveData and filtered scan results on devicesLiveData. connect arms a 5-second timeout on
 * the shared Handler that turns a lingering Connecting into Fail. Library status callbacks cancel
 * that timeout, and failures schedule a switch to Disconnected 2 seconds later. The LiveData
 * values are set with setValue, so calls and callbacks have to run on the main thread.
 */
package com.cyvizo.connect.g

import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.cyvizo.ble.BleManager
import com.cyvizo.ble.ConnectStateCallback
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.connect.model.BleState
import ml.xuexin.bleconsultant.entity.BleClient
import ml.xuexin.bleconsultant.port.ScanClientsHelper

class BleConnector(private val handler: Handler) {

    val stateLiveData = MutableLiveData<BleState>()
    val devicesLiveData = MutableLiveData<List<BleClient>>()

    /**
     * Runs 5000 ms after connect; the check leaves Connected or Fail untouched if the library
     * already reported one.
     */
    private val connectTimeoutTask = Runnable {
        if (stateLiveData.value == BleState.Connecting) {
            stateLiveData.value = BleState.Fail
        }
    }

    /**
     * Posted 2000 ms after a failure so observers see Fail before Disconnected; a new connect
     * removes it first.
     */
    private val disconnectedTask = Runnable { stateLiveData.value = BleState.Disconnected }

    fun connect(bleDevice: BleClient) {

        // set state connecting and wait for timeout
        handler.removeCallbacks(disconnectedTask)
        stateLiveData.value = BleState.Connecting
        handler.postDelayed(connectTimeoutTask, 5000L)

        BleManager.getInstance().connect(bleDevice, object : ConnectStateCallback {
            override fun onStateChange(status: Int) {
                // Status codes other than 0, 1, 4 and 5 are ignored and leave the state unchanged.
                when (status) {
                    // Codes 5 and 0 are handled the same way: report Fail, cancel the timeout,
                    // then fall back to Disconnected after 2000 ms.
                    5 -> {
                        stateLiveData.value = BleState.Fail
                        handler.removeCallbacks(connectTimeoutTask)
                        handler.postDelayed(disconnectedTask, 2000L)
                    }
                    1 -> {
                        stateLiveData.value = BleState.Connecting
                    }
                    4 -> {
                        stateLiveData.value = BleState.Connected
                        handler.removeCallbacks(connectTimeoutTask)
                    }
                    0 -> {
                        stateLiveData.value = BleState.Fail
                        handler.removeCallbacks(connectTimeoutTask)
                        handler.postDelayed(disconnectedTask, 2000L)
                    }
                }
            }
        })
    }

    /**
     * Disconnects through MKRepository and reports Disconnected at once, without waiting for a
     * callback.
     */
    fun disconnect() {
        MKRepository.disconnect()
        stateLiveData.value = BleState.Disconnected
    }

    fun startScan() {
        val bleManager = BleManager.getInstance()
        // Checks run in order (support, enabled, already connected); the first that applies sets
        // the state and skips scanning.
        if (!bleManager.isSupported()) {
            stateLiveData.value = BleState.NotSupport
            return
        }

        if (!bleManager.isEnabled()) {
            stateLiveData.value = BleState.Disable
            return
        }

        if (bleManager.isConnected()) {
            stateLiveData.value = BleState.Connected
            return
        }

        // Observers receive null here, which marks the start of a fresh scan before any results
        // arrive.
        devicesLiveData.value = null
        val isSuccess = BleManager.getInstance().startScan(object : ScanClientsHelper() {
            private val firstPeriodMs = 1_200L
            private val laterPeriodMs = 600L
            private var firstReport = true

            // The first batch is reported after 1200 ms and later ones every 600 ms; firstReport
            // flips on the first query.
            override fun getReportPeriod(): Long {
                return if (firstReport) {
                    firstReport = false
                    firstPeriodMs
                } else {
                    laterPeriodMs
                }
            }

            override fun clientFilter(bleDevice: BleClient): Boolean {
                val name = bleDevice.name
                return if (TextUtils.isEmpty(name)) {
                    false
                } else {
                    // Only names containing exactly Makeblock or makeblock pass, because
                    // ignoreCase is false; unnamed devices are dropped.
                    name.contains("Makeblock", false) || name.contains("makeblock", false)
                }
            }

            override fun reportClients(bleDeviceList: List<BleClient>) {
                devicesLiveData.value = bleDeviceList
            }
        })

        // A scan that fails to start is reported as Disable, the same as Bluetooth being off.
        stateLiveData.value = if (isSuccess) BleState.Scan else BleState.Disable
    }

    fun stopScan() {
        BleManager.getInstance().stopScan()
    }
}
