package com.cyvizo.common

import android.view.View
import android.widget.EditText
import cc.makeblock.makeblock.R
import com.cyvizo.ble.BleManager
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.common.ui.wifi.WiFiFragment
import com.cyvizo.common.ui.wifi.WiFiGuideFragment
import ml.xuexin.bleconsultant.entity.BleClient
import ml.xuexin.bleconsultant.port.ScanClientsHelper
import org.junit.Assert.assertEquals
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
    private var finished = false

    private fun wifiScreen(ssid: String, password: String): View {
        host.show(WiFiFragment({ askedToConnect = true }, { s, p -> sent = s to p }, { finished = true }))
        host.findViewById<EditText>(R.id.wifiEt).setText(ssid)
        host.findViewById<EditText>(R.id.pwdEt).setText(password)
        return host.findViewById(R.id.settingBtn)
    }

    private fun connectStandInRobot() {
        val ble = BleManager.getInstance()
        ble.init(host)
        MKRepository.connectedDeviceName.value = "mBot2"
        // The stand-in link outlives a test, so a robot connected by an earlier test is kept.
        if (ble.isConnected) return
        var robot: BleClient? = null
        ble.startScan(object : ScanClientsHelper() {
            override fun getReportPeriod() = 100L
            override fun clientFilter(client: BleClient) = true
            override fun reportClients(clients: List<BleClient>) { if (robot == null) robot = clients.firstOrNull() }
        })
        settle(2000)
        ble.stopScan()
        ble.connect(robot!!) {}
        settle(2000)
    }

    @Test
    fun guideStartButtonStartsTheSetUp() {
        var started = false
        host.show(WiFiGuideFragment { started = true })
        host.findViewById<View>(R.id.startBtn).performClick()
        assertTrue(started)
    }

    @Test
    fun ssidAndPasswordGoToTheRobotAndTheScreenFinishes() {
        connectStandInRobot()
        wifiScreen("Home", "secret123").performClick()
        assertEquals("Home" to "secret123", sent)
        settle(2000)
        assertTrue(finished)
    }

    @Test
    fun withoutARobotTheSetButtonAsksToConnect() {
        BleManager.getInstance().disconnect()
        MKRepository.connectedDeviceName.value = ""
        settle(1000)
        wifiScreen("Home", "secret123").performClick()
        assertTrue(askedToConnect)
        assertNull(sent)
    }

    @Test
    fun emptyOrOverLongFieldsSendNothing() {
        connectStandInRobot()
        wifiScreen("S".repeat(51), "secret123").performClick()
        wifiScreen("Home", "").performClick()
        wifiScreen("Home", "p".repeat(51)).performClick()
        assertNull(sent)
        wifiScreen("S".repeat(50), "p".repeat(50)).performClick()
        assertEquals(50, sent!!.first.length)
    }
}
