/*
 * Hosts a WiFiFragment in the activity's container and hands it three actions: reconnect over
 * Bluetooth, send the entered network name and password to the MBot2Device singleton, and close
 * this screen.
 */
package com.cyvizo.mbotseries.ui.wifi

import android.os.Bundle
import com.cyvizo.common.base.NotifyBluetoothActivity
import com.cyvizo.common.ui.wifi.WiFiFragment
import com.cyvizo.mbotseries.R
import com.cyvizo.mbotseries.instruction.mbot2.MBot2Device

class WiFiActivity : NotifyBluetoothActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_layout)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.containerLayout,
                WiFiFragment(
                    { connectBluetooth() },
                    { wifiName, wifiPw -> MBot2Device.instance.connectWifi(wifiName, wifiPw) },
                    { finish() }
                )
            ).commit()
    }

}
