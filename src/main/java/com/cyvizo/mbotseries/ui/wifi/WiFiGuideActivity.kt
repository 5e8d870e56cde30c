/*
 * Shows a WiFiGuideFragment whose single callback opens the WiFi screen through ActivityNavigator
 * and then finishes this guide, so the guide leaves the back stack once the user moves on.
 */
package com.cyvizo.mbotseries.ui.wifi

import android.os.Bundle
import cc.makeblock.makeblock.base.BaseActivity
import com.cyvizo.common.ui.wifi.WiFiGuideFragment
import com.cyvizo.mbotseries.ActivityNavigator
import com.cyvizo.mbotseries.R

class WiFiGuideActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_layout)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.containerLayout, WiFiGuideFragment {
                    ActivityNavigator.openWiFi(this)
                    finish()
                }
            ).commit()

    }

}
