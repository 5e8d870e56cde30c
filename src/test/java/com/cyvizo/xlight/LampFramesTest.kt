/*
 * Checks the frames that XLightCommand builds and how a ControllerViewModel takes up the lamp's
 * status replies, which status() feeds in through XLightSession.send. The test holds the view
 * model's ViewModelStore, so the last test can clear that store and check that the model then
 * stops reacting. Frames are compared as trimmed hex text from BleLog.parseByte.
 */
package com.cyvizo.xlight

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.cyvizo.common.frame.f3f4.ChecksumF3F4Frame
import com.cyvizo.xlight.instruction.XLightCommand
import com.cyvizo.xlight.instruction.XLightSession
import com.cyvizo.xlight.ui.controller.ControllerViewModel
import ml.xuexin.bleconsultant.tool.BleLog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lamp's command frames and the reading of its status reply. */
@RunWith(RobolectricTestRunner::class)
class LampFramesTest {
    /**
     * The test holds the store so that clearing it ends the view model's life, which the last test
     * needs.
     */
    private val store = ViewModelStore()
    private val viewModel = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory()).get(ControllerViewModel::class.java)

    private fun hex(bytes: ByteArray) = BleLog.parseByte(bytes).trim()

    /** The lamp's status reply: command 0x29, type, serial 5, then the text. */
    private fun status(fields: String) = XLightSession.send(ChecksumF3F4Frame.build {
        addByte2(0x29)
        addByte(1)
        addBytes(byteArrayOf(5, 0))
        addBytes("{'night_all': '$fields'}".toByteArray())
    }.toBytes())

    @Test
    fun commandsAreF3FramesWithLengthsSerialAndChecksums() {
        assertEquals("f3 0e 1b 00 28 00 00 00 15 00 6e 69 67 68 74 5f 6c 69 67 68 74 2e 74 75 72 6e 5f 6f 6e 28 29 52 f4",
            hex(XLightCommand.turnOn()))
        // queries carry type 01 and their fixed serial
        assertTrue(hex(XLightCommand.subscribeAllStatus()).startsWith("f3 33 40 00 28 01 05 00 3a 00"))
        // quotes and backslashes in a network name are escaped inside the script
        val wifi = XLightCommand.connectWifi("a\"b\\c", "p")
        // Skips the first ten bytes (the frame head, up to and including the script length) and
        // the last two, which end in F4, leaving only the script text.
        assertEquals("night_light.wifi.connect(\"a\\\"b\\\\c\",\"p\")", String(wifi, 10, wifi.size - 12))
    }

    @Test
    fun statusReplySetsPowerColourBrightnessAndEffect() {
        status("1,1,1,1,52,[255, 0, 10],3,1,1")
        val state = viewModel.state.value!!
        assertEquals(1, state.light)
        assertArrayEquals(intArrayOf(255, 0, 10), state.color)
        assertEquals(5, state.brightness) // floored at 5
        // Group index 2 and the selected skill's effect of 52 show that effect 52 was found in
        // that group and selected there.
        assertEquals(2, viewModel.groupIndex)
        assertEquals(52, viewModel.selectedSkill!!.effect)
    }

    @Test
    fun anEffectOutsideItsGroupAddsOneUnknownSkillAndNoneIsIgnored() {
        status("1,1,1,1,9,[0, 0, 0],50,1,1")
        // The same reply is sent twice, and there must still be only one unknown skill, so a
        // repeated unknown effect is not added again.
        status("1,1,1,1,9,[0, 0, 0],50,1,1")
        val ambient = viewModel.skillDataList[1].skillList!!
        assertEquals(1, ambient.count { it.isUnknown })
        assertTrue(ambient.last().isUnknown && ambient.last().effect == 9)

        // A None text changes nothing: the brightness keeps the 50 from the earlier reply.
        status("None")
        assertEquals(50, viewModel.state.value!!.brightness)
    }

    @Test
    fun aClearedControllerNoLongerReadsStatus() {
        status("1,0,1,1,0,[0, 0, 0],40,1,1")
        store.clear()
        // After the store is cleared, this 80 never reaches the state, which keeps the 40 from the
        // first reply.
        status("1,1,1,1,0,[0, 0, 0],80,1,1")
        assertEquals(40, viewModel.state.value!!.brightness)
    }
}
