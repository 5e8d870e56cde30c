/*
 * Wraps WifiManager to read deduplicated SSIDs from the latest scan results, turn WiFi on, start
 * scans, and push refreshed lists to one optional listener. A receiver for scan-result broadcasts
 * is registered as soon as an instance is built. Each broadcast refills the shared list and passes
 * it to the listener, and release must be called to unregister the receiver.
 */
package com.cyvizo.common.ui.wifi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.text.TextUtils

class WiFiUtil(val context: Context) {

    private val wifiManager: WifiManager
    private val ssids = ArrayList<String>()
    private var wifiNotify : ((List<String>) -> Unit)? = null

    private val scanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            wifiNotify?.also {
                it(getScannedSsids())
            }
        }
    }

    init {
        wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        registerReceiver()
    }

    private fun registerReceiver() {
        val filter = IntentFilter()
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        context.registerReceiver(scanReceiver, filter)
    }

    private fun unregisterReceiver() {
        context.unregisterReceiver(scanReceiver)
    }


    fun getScannedSsids(): List<String> {
        // A HashSet drops repeated SSIDs, so two access points with the same name give one entry.
        // It also leaves the order unspecified.
        val set: MutableSet<String> = HashSet()

        val networks = wifiManager.scanResults
        if (networks != null) {
            for (network in networks) {
                if (TextUtils.isEmpty(network.SSID).not()) {
                    set.add(network.SSID)
                }
            }
        }
        // The same list object is cleared and refilled on every call, so earlier callers see the
        // new contents.
        ssids.clear()
        ssids.addAll(set.toList())
        return ssids
    }

    val isWifiEnabled: Boolean
        get() = wifiManager.isWifiEnabled

    fun enableWifi() {
        wifiManager.setWifiEnabled(true)
    }

    fun release() {
        unregisterReceiver()
    }

    fun setNotifyListener(listener: ((List<String>) -> Unit)?) {
        wifiNotify = listener
    }

    fun startScan() {
        wifiManager.startScan()
    }
}
