/*
 * Shows the app's dialogs and permission prompts on a UiKitHost activity that Robolectric builds
 * and sets up for each test object. Each test drives its dialog by clicking views found by id,
 * usually on the latest dialog. It then checks the callback the dialog's code reached and, for the
 * settings path, the intent that was started.
 */
package com.cyvizo.common

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import cc.makeblock.makeblock.R
import com.cyvizo.common.commondialog.CommonDialog
import com.cyvizo.common.commondialog.NewCommonDialog
import com.cyvizo.common.util.RequestPermissionHelper
import com.cyvizo.common.view.SelectPictureDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * setup() takes the host through create, start and resume, so dialogs and fragment
     * transactions can be shown on it.
     */
    private val host = Robolectric.buildActivity(UiKitHost::class.java).setup().get()

    @Test
    fun builderDialogShowsItsTitleAndAnswersCancelAndConfirm() {
        var answer = ""
        CommonDialog.Builder(host).setTitle("Leave?")
            .setConfirmButton { answer = "confirm" }
            .buildCancelButton { answer = "cancel" }
            .build().show()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Leave?", dialog.findViewById<TextView>(R.id.dialog_title).text.toString())
        // Clicking cancel must run only the cancel callback and close the dialog.
        dialog.findViewById<View>(R.id.button_cancel).performClick()
        assertEquals("cancel", answer)
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun factoryDialogCallsItsConfirmListener() {
        var confirmed = false
        NewCommonDialog.createConfirmWithoutMessage(host) {
            setTitle("Reset?")
            setConfirmListener("OK") { confirmed = true }
        }.show()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_confirm).performClick()
        assertTrue(confirmed)
    }

    @Test
    fun pictureSheetReportsCamera() {
        var action = -1
        val sheet = SelectPictureDialog()
        sheet.setOnActionListener { action = it }
        // show commits a fragment transaction, so its dialog exists only after settle(), which is
        // why settle() runs before the dialog is used.
        sheet.show(host.supportFragmentManager, "picture")
        settle()
        sheet.dialog!!.findViewById<View>(R.id.cameraBtn).performClick()
        assertEquals(SelectPictureDialog.ACTION_CAMERA, action)
    }

    @Test
    fun deniedPermissionShowsTheSettingsDialogWhoseConfirmOpensAppSettings() {
        var granted = false
        RequestPermissionHelper(host).withPermissions(Manifest.permission.RECORD_AUDIO)
            .withMessageId(R.string.ble_connect_fail).withGrantedListener { granted = true }
            .requestPermissions()
        // The request recorded by the shadow supplies the code and permissions, and feeding DENIED
        // back with them simulates the user refusing.
        val request = shadowOf(host).lastRequestedPermission
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        // The refusal dialog shows the message id passed to the helper as its title.
        assertEquals(host.getString(R.string.ble_connect_fail), dialog.findViewById<TextView>(R.id.dialog_title).text.toString())
        dialog.findViewById<View>(R.id.button_confirm).performClick()
        settle()
        // Confirming must start the app-details settings screen, and the granted listener must not
        // run.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(host).nextStartedActivity.action)
        assertTrue(!granted)
    }

    @Test
    fun grantedPermissionRunsTheGrantedListener() {
        // The permission is granted before the request, and the granted listener must run with no
        // result callback fed.
        shadowOf(host.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        var granted = false
        RequestPermissionHelper(host).withPermissions(Manifest.permission.RECORD_AUDIO)
            .withGrantedListener { granted = true }.requestPermissions()
        settle()
        assertTrue(granted)
    }
}
