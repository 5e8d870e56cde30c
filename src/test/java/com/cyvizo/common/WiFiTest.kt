/*
 * Robolectric tests of the Wi-Fi guide and setting fragments, shown in a UiKitHost with lambdas in
 * place of their callbacks. After each test the shared BLE link and the connected name are
 * cleared, so every test begins with no robot.
 */
package com.cyvizo.common

import android.view.View
import android.widget.EditText
import cc.makeblock.makeblock.R
import com.cyvizo.ble.BleManager
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.common.ui.wifi.WiFiFragment
import com.cyvizo.common.ui.wifi.WiFiGuideFragment
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WiFiTest {
    @After
    fun dropTheLink() {
        BleManager.getInstance().disconnect()
        MKRepository.connectedDeviceName.value = ""
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
    }
    private val host = Robolectric.buildActivity(UiKitHost::class.java).setup().get()
    private var askedToConnect = false
    private var sent: Pair<String, String>? = null

    private fun wifiScreen(ssid: String, password: String): View {
        // The first callback marks a request to connect, the second records the SSID and password
        // it was asked to send, and the third does nothing.
        host.show(WiFiFragment({ askedToConnect = true }, { s, p -> sent = s to p }, {}))
        host.findViewById<EditText>(R.id.wifiEt).setText(ssid)
        host.findViewById<EditText>(R.id.pwdEt).setText(password)
        return host.findViewById(R.id.settingBtn)
    }

    @Test
    fun guideStartButtonStartsTheSetUp() {
        var started = false
        host.show(WiFiGuideFragment { started = true })
        host.findViewById<View>(R.id.startBtn).performClick()
        assertTrue(started)
    }

    @Test
    fun withoutARobotTheSetButtonAsksToConnect() {
        BleManager.getInstance().disconnect()
        MKRepository.connectedDeviceName.value = ""
        // A second of looper time lets work queued by the disconnect run before the screen checks
        // the link.
        settle(1000)
        wifiScreen("Home", "secret123").performClick()
        assertTrue(askedToConnect)
        // Nothing may be sent without a robot, so sent stays null.
        assertNull(sent)
    }
}
