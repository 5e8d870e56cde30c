/*
 * Hosts the shared WiFiFragment in the container layout. The activity gives it three callbacks:
 * one to connect over Bluetooth, one to send the entered network name and password through
 * XLightSender.connectWifi, and one that closes the activity.
 */
package com.cyvizo.xlight.ui.wifi

import android.os.Bundle
import com.cyvizo.common.base.NotifyBluetoothActivity
import com.cyvizo.common.ui.wifi.WiFiFragment
import com.cyvizo.xlight.R
import com.cyvizo.xlight.instruction.XLightSender

/**
 * Sends the network name and password the user enters to the lamp (night_light.wifi.connect).
 */
class WiFiActivity : NotifyBluetoothActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.xlight_activity_fragment)
        // replace runs on every onCreate, so after the activity is recreated a new fragment with
        // these callbacks takes the container's place.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.containerLayout,
                WiFiFragment(
                    { connectBluetooth() },
                    { wifiName, wifiPw -> XLightSender.connectWifi(wifiName, wifiPw) },
                    { finish() }
                )
            ).commit()
    }
}
