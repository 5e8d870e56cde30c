/*
 * Drives the connect screen by merging BleConnector states and the shared ConnectionStatus flag
 * into one connectState, relaying scan results, and auto-connecting to a strong nearby device. A
 * BleState Connected becomes ConnectState Connected only after ConnectionStatus reports true.
 * Before that, the view model shows Connecting and opens the device-initiating screen with request
 * code 2. Devices are relayed only after startScanning, and an empty connected-device name from
 * MKRepository forces a disconnect; that observer is registered forever in init and removed in
 * onCleared.
 */
package com.cyvizo.connect.ui.connect

import android.app.Application
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.cyvizo.ble.BleManager
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.connect.ConnectNavigator
import com.cyvizo.connect.g.BleConnector
import com.cyvizo.connect.model.BleState
import com.cyvizo.connect.model.ConnectState
import com.cyvizo.connect.model.ConnectionStatus
import com.cyvizo.servicelib.ActivityHelper
import ml.xuexin.bleconsultant.entity.BleClient

class ConnectViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Mirrors ConnectionStatus.connected and decides whether a connector Connected means fully
     * connected or still needs device initiation.
     */
    private var connected = false

    /**
     * Handler() binds to the current thread's looper, so the view model has to be created on the
     * main thread.
     */
    val connector = BleConnector(Handler())

    val connectState = MediatorLiveData<ConnectState>()

    val devicesLiveData = MediatorLiveData<List<BleClient>>()

    /**
     * Counts empty scan reports since the last startScanning, capped at 8.
     */
    private var scanRetryCount = 0
    val scanTimeoutLiveData = MediatorLiveData<Boolean>()

    private val nameObserver = object : Observer<String?> {
        override fun onChanged(s: String?) {
            if (TextUtils.isEmpty(s)) disconnectDevice()
        }
    }

    init {

        // Scan is the initial state; it is posted, so observers receive it asynchronously.
        connectState.postValue(ConnectState.Scan)

        // resend state changes of the connector through 'connectState'
        connectState.addSource(connector.stateLiveData, object : Observer<BleState> {
            // MediatorLiveData observes its sources only while connectState itself has active
            // observers, so no translation happens without one.
            override fun onChanged(state: BleState?) {
                if (state != null) {
                    when (state) {
                        BleState.NotSupport -> {
                            connectState.setValue(ConnectState.NotSupport)
                        }
                        BleState.Disable -> {
                            connectState.setValue(ConnectState.Disable)
                        }
                        BleState.Scan -> {
                            if (connectState.getValue() != ConnectState.List) {
                                // when list shown, connector is still scanning but state shouldn't change
                                connectState.setValue(ConnectState.Scan)
                            }
                        }
                        BleState.Connecting -> {
                            connectState.setValue(ConnectState.Connecting)
                        }
                        BleState.Fail -> {
                            connectState.setValue(ConnectState.Fail)
                        }
                        BleState.Disconnected -> {
                            connectState.setValue(ConnectState.Disconnected)
                        }
                        BleState.Connected -> {
                            // A first Connected from the connector keeps showing Connecting and
                            // opens the initiating screen; Connected is shown once
                            // ConnectionStatus reports true.
                            if (connected) {
                                connectState.setValue(ConnectState.Connected)
                            } else {
                                connectState.setValue(ConnectState.Connecting)
                                launchInitiatingDevice()
                            }
                        }
                    }
                }
            }
        })

        connectState.addSource(
            ConnectionStatus.connected,
            object : Observer<Boolean> {
                override fun onChanged(isConnected: Boolean?) {
                    // The !! throws if null is ever set on ConnectionStatus.connected.
                    if (isConnected!!) {
                        connectState.setValue(ConnectState.Connected)
                    } else {
                        connectState.setValue(ConnectState.Scan)
                    }
                    // Updated after setValue, so the Connected branch above sees the new value on
                    // the next connector report.
                    connected = isConnected
                }
            },
        )

        // check if device already connected on page opening
        val bleManager = BleManager.getInstance()
        // Seeds the shared flag from BleManager so an already connected device shows as Connected
        // once observed.
        ConnectionStatus.updateConnected(bleManager.isConnected())

        // an empty connected device name means the device got disconnected
        MKRepository.connectedDeviceName2.observeForever(nameObserver)
    }

    private fun launchInitiatingDevice() {
        val topActivity = ActivityHelper.getTopActivity()
        // The !! throws if no top activity is tracked; request code 2 is what that activity
        // receives in onActivityResult.
        ConnectNavigator.openInitiatingDevicePage(topActivity!!, 2)
    }

    fun startScanning() {
        scanRetryCount = 0
        connector.startScan()
        // removeSource comes first because MediatorLiveData.addSource throws if the same source is
        // added again with a different observer.
        devicesLiveData.removeSource(connector.devicesLiveData)
        devicesLiveData.addSource(connector.devicesLiveData,
            object : Observer<List<BleClient>?> {
                override fun onChanged(list: List<BleClient>?) {
                    // Empty reports are counted only on API 23 and later. The eighth empty report
                    // sets scanTimeoutLiveData to true once; the count never resets on non-empty
                    // lists, so later empties are ignored.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (list == null || list.isEmpty()) {
                            if (scanRetryCount < 8) {
                                scanRetryCount++

                                if (scanRetryCount == 8) {
                                    // set failure flag
                                    scanTimeoutLiveData.setValue(true)
                                }
                            }
                        }
                    }

                    // Relayed even when null or empty so the list view can clear.
                    devicesLiveData.setValue(list)

                    // Auto-connect happens only in Scan; in List the user chooses, and in other
                    // states nothing is picked.
                    if (connectState.value == ConnectState.Scan) {
                        // choose the nearest device of the reported ones

                        var nearest: BleClient? = null
                        if (list != null && list.isNotEmpty()) {
                            val iterator = list.iterator()
                            // Keeps the first device with the highest rssi, since ties don't
                            // replace it; for example, rssi values -70, -50, -50 pick the second
                            // device.
                            var nearestDevice: BleClient? = iterator.next()
                            if (iterator.hasNext()) {
                                var maxRssi = nearestDevice!!.rssi
                                while (iterator.hasNext()) {
                                    val next = iterator.next()
                                    val rssi = next.rssi
                                    if (maxRssi < rssi) {
                                        maxRssi = rssi
                                        nearestDevice = next
                                    }
                                }
                            }

                            nearest = nearestDevice
                        }

                        // Only devices stronger than -55 dBm are auto-connected; for example, -54
                        // connects and -55 does not.
                        if (nearest != null && nearest.rssi > -55) {
                            connectDevice(nearest)
                            return
                        }
                    }
                }
            })
    }

    fun stopScanning() {
        connector.stopScan()
    }

    fun connectDevice(device: BleClient) {
        connector.connect(device)
    }

    fun disconnectDevice() {
        // Clears the local and shared flags before disconnecting; if observed, connectState passes
        // through Scan and ends at Disconnected.
        connected = false
        ConnectionStatus.updateConnected(false)
        connector.disconnect()
    }

    override fun onCleared() {
        super.onCleared()
        // The observer was added with observeForever, so without this removal it would keep this
        // view model referenced.
        MKRepository.connectedDeviceName2.removeObserver(nameObserver)
    }

    fun backToScan() {
        // backToScan and showDeviceList only toggle between Scan and List and leave every other
        // state untouched.
        if (connectState.getValue() == ConnectState.List) {
            connectState.setValue(ConnectState.Scan)
        }
    }

    fun showDeviceList() {
        if (connectState.getValue() == ConnectState.Scan) {
            connectState.setValue(ConnectState.List)
        }
    }

    fun isConnecting(): Boolean {
        return connectState.getValue() == ConnectState.Connecting
    }
}
