/*
 * Implements the shared AppService so other modules can open the main app's screens through the
 * caller's Activity. Each method either builds an intent or hands off to ProgramLauncher. Only the
 * identify-fail page and the reconnect in the BLE dialog return a result to the caller.
 */
package cc.makeblock.makeblock.service

import android.app.Activity
import android.content.Intent
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.helper.ProgramLauncher
import cc.makeblock.makeblock.scene.firmware.IdentifyFailActivity
import cc.makeblock.makeblock.scene.main.MainActivity
import com.cyvizo.common.commondialog.NewCommonDialog
import com.cyvizo.common.service.AppService

/**
 * The main app's screens for the robot modules (registered in App).
 */
class AppServiceImpl : AppService {
  override fun identifyFailPage(act: Activity, deviceName: String, requestCode: Int) {
    // The result reaches act's onActivityResult under requestCode, and the device name travels as
    // IdentifyFailActivity.EXTRA_DEVICE.
    act.startActivityForResult(
      Intent(act, IdentifyFailActivity::class.java).putExtra(IdentifyFailActivity.EXTRA_DEVICE, deviceName), requestCode
    )
  }

  override fun mainActivity(act: Activity) {
    // With CLEAR_TOP, an existing MainActivity in the task is reused and the activities above it
    // are finished.
    act.startActivity(Intent(act, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
  }

  override fun createActivity(act: Activity) {
    ProgramLauncher.openMyProjects(act)
  }

  override fun panelActivity(act: Activity, nameKey: String, isExpand: Boolean) {
    ProgramLauncher.openControlPanel(act, nameKey, isExpand)
  }

  override fun showBleErrorDialog(act: Activity) {
    NewCommonDialog.createConfirmWithMessage(act) {
      setTitle(act.getString(R.string.ble_abnormal))
      setContent(act.getString(R.string.ble_connect_fail))
      setCancelListener(act.getString(R.string.control_cancel))
      // Confirming starts the connect flow under MainActivity.REQUEST_CODE_CONNECT, so the result
      // goes to act with that code.
      setConfirmListener(act.getString(R.string.control_ok)) {
        ProgramLauncher.startConnect(act, MainActivity.REQUEST_CODE_CONNECT)
      }
    }.show()
  }

  override fun jumpToAirBlockGuidePanelActivity(act: Activity, nameKey: String) {
    // The Airblock guide opens the same control panel, always with isExpand false.
    ProgramLauncher.openControlPanel(act, nameKey, false)
  }
}
