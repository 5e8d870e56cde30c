package com.cyvizo.xlight.ui.wifi

import android.os.Bundle
import cc.makeblock.makeblock.base.BaseActivity
import com.cyvizo.common.ui.wifi.WiFiGuideFragment
import com.cyvizo.xlight.NavigationHolder
import com.cyvizo.xlight.R

/**
 * The steps before the Wi-Fi set-up; its start button replaces it with the Wi-Fi screen.
 */
class WiFiGuideActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.xlight_activity_fragment)
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerLayout, WiFiGuideFragment {
                NavigationHolder.openWiFi(this)
                finish()
            }).commit()
    }
}
