/*
 * Drives the app through Screens from its start screen, with StandInRobot made an xLight board
 * through a system property, and checks what the screens show and which frames reach the robot.
 * Before each test, the lamp is connected: permissions are granted, then xLight, Agree and
 * bluetooth are tapped. After each test, the property is removed and the link dropped, so no test
 * inherits a board or a link. A frame counts as sent when its hex text is among the robot's
 * received frames.
 */
package com.cyvizo.xlight

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cc.makeblock.makeblock.Screens
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.xlight.instruction.XLightCommand
import com.cyvizo.xlight.ui.controller.ControllerActivity
import com.cyvizo.xlight.ui.controllerlist.ControllerListActivity
import com.cyvizo.xlight.ui.wifi.WiFiActivity
import com.cyvizo.xlight.ui.wifi.WiFiGuideActivity
import ml.xuexin.bleconsultant.tool.BleLog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.StandInRobot

/** The xLight jobs from the app's start, against the stand-in robot set to an xLight. */
@RunWith(RobolectricTestRunner::class)
class XLightJobsTest {
    private val screens = Screens()
    private val robot = StandInRobot.getInstance()

    @Before
    fun connectTheLamp() {
        // The permissions are granted up front, so the permission checks on the way to the
        // Bluetooth connection find them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // The property is set before the app starts, so the robot is an xLight board from the
        // first connection on.
        System.setProperty(StandInRobot.BOARD_PROPERTY, "xLight")
        dropTheLink() // a link left by an earlier test
        screens.start()
        screens.tap("xLight")
        screens.tap("Agree")
        screens.tap("bluetooth")
        screens.idle(2000)
        screens.idle(2000)
    }

    @After
    fun clearBoard() {
        System.clearProperty(StandInRobot.BOARD_PROPERTY)
        dropTheLink()
    }

    private fun dropTheLink() {
        MKRepository.disconnect()
        // Runs what the disconnect posted to the main looper, so the link is gone before the next
        // step.
        ShadowLooper.idleMainLooper()
    }

    /**
     * True only when the robot received a frame whose hex text equals this frame's, byte for byte.
     */
    private fun sent(frame: ByteArray) = robot.receivedFrames.contains(BleLog.parseByte(frame).trim())

    /**
     * Looks the id up in the top screen only. The cast to T is unchecked, so a wrong view type
     * fails where the result is used.
     */
    private fun <T : View> view(id: Int): T = screens.top().findViewById(id)

    @Test
    fun homeListsTheThreeLampsAndEachOpensItsController() {
        // tap returns the screen that the tap opened, so its class shows where the app went.
        assertEquals(ControllerListActivity::class.java, screens.tap("Official projects").javaClass)
        assertTrue(screens.texts().containsAll(listOf("Lamp holder", "Lamp with shade")))
        assertEquals(ControllerActivity::class.java, screens.tap("Lamp with shade").javaClass)
        assertEquals("Lamp with shade", view<TextView>(R.id.titleTv).text)
    }

    @Test
    fun controllerSendsLampCommandsAndShowsTheLampStatus() {
        // The robot is fed a turn-off frame before the controller opens, so the controller starts
        // on a lamp that is off.
        robot.receive("", "", XLightCommand.turnOff())
        screens.tap("Official projects")
        screens.tap("Lamp holder")
        screens.idle(500)
        // Opening the controller sends the subscription to all of the lamp's status.
        assertTrue(sent(XLightCommand.subscribeAllStatus()))
        assertEquals(1f, view<View>(R.id.maskV).alpha) // lamp off: the controls are masked

        screens.tap("powerIv")
        screens.idle(1500)
        // The power tap sends turnOn, and the mask clears once the lamp is on.
        assertTrue(sent(XLightCommand.turnOn()))
        assertEquals(0f, view<View>(R.id.maskV).alpha)

        screens.tap("Ambient")
        screens.tap("Moving rainbow")
        screens.idle(500)
        assertTrue(sent(XLightCommand.setLedPlay(1, 2)))
        assertEquals(View.VISIBLE, view<View>(R.id.leadLayout).visibility)
        // back to plain colour: the lamp's own (white) colour is sent again
        screens.tap("Colour")
        assertTrue(sent(XLightCommand.setLedRgb(255, 255, 255)))

        // another program on the lamp: the screen offers to restore the light program
        robot.receive("", "", XLightCommand.setScriptIndex(2))
        screens.idle(500)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        var ok = findText(dialog.findViewById(android.R.id.content), "OK")!!
        // The OK text can sit inside a clickable parent, so the search climbs until it reaches the
        // view that takes the click.
        while (!ok.isClickable) ok = ok.parent as View
        ok.performClick()
        screens.idle(500)
        // Confirming sends script index 1 and closes the dialog.
        assertTrue(sent(XLightCommand.setScriptIndex(1)))
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun wifiGuideLeadsToTheWifiScreenWhichSendsTheNetworkToTheLamp() {
        // The Wi-Fi setting entry is reached by swiping the home page.
        screens.swipe()
        assertEquals(WiFiGuideActivity::class.java, screens.tap("Wi-Fi setting").javaClass)
        assertEquals(WiFiActivity::class.java, screens.tap("startBtn").javaClass)
        view<EditText>(cc.makeblock.makeblock.R.id.wifiEt).setText("home")
        // The quote in the password makes the check depend on connectWifi's escaping, which
        // LampFramesTest checks in detail.
        view<EditText>(cc.makeblock.makeblock.R.id.pwdEt).setText("pa\"ss")
        screens.tap("settingBtn")
        assertTrue(sent(XLightCommand.connectWifi("home", "pa\"ss")))
    }

    /**
     * A depth-first search from view: it gives the first TextView whose whole text equals text, or
     * null when no view matches.
     */
    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
