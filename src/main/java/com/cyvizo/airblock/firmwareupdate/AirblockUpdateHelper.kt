/*
 * Watches the connected device and shows a firmware update dialog when an eighth-generation board
 * reports an old firmware version, with a single button that opens the update screen. Each name
 * change re-reads the version, replaces any dialog on screen with a fresh one and shows it, and
 * the dialog is dismissed when the activity is destroyed. The activity is held weakly, but it must
 * still exist whenever an observer fires, since each access unwraps it with !!.
 */
package com.cyvizo.airblock.firmwareupdate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import cc.makeblock.makeblock.base.BaseActivity
import com.cyvizo.common.R
import com.cyvizo.common.commondialog.CommonDialog
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.common.service.AirBlockService
import com.cyvizo.servicelib.ServiceLocator
import java.lang.ref.WeakReference

class AirblockUpdateHelper(activity: BaseActivity) {

    private val activityRef = WeakReference(activity)

    /**
     * One dialog exists at a time, and refreshDialog clears it before each rebuild.
     */
    private var dialog: CommonDialog? = null

    init {
        // Observed on the connected name: identifying a robot sets the version before the name.
        // The observer is bound to the activity's lifecycle. The activity is still strongly held
        // here by the constructor parameter.
        MKRepository.instance.connectedDeviceName.observe(activityRef.get()!!, Observer<String> {
            refreshDialog(isOldVersion(MKRepository.instance.deviceVersion))
        })
        activityRef.get()!!.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                dismissDialog()
            }
        })
    }

    private fun dismissDialog() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    private fun isOldVersion(version: String?): Boolean {
        return if (MKRepository.instance.isEighthBoard() && MKRepository.instance.isConnected() && version != null) {
            try {
                // Reads the second-to-last dot-separated part: "1.01.005" gives "01" → 1 < 2 →
                // old, and "1.02.005" gives 2 → not old. A single-part version indexes -1, throws,
                // and counts as not old.
                version.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[version.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().size - 2].toInt() < 2
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else {
            false
        }
    }

    private fun launchFirmwareUpdate() {
        ServiceLocator.getService(AirBlockService::class.java).firmwareUpdateActivity(activityRef.get()!!)
    }

    // 弹出airblock强制升级dialog
    private fun showAirBlockUpdateDialog(isForce: Boolean) {
        val context = activityRef.get()!!
        val builder = CommonDialog.Builder(context)
        // Building happens only when no dialog exists, so the title, message and buttons set here
        // apply only to a fresh dialog.
        if (dialog == null) {
            builder.setTitle(R.string.firmware_update_title)
                .setMessage(R.string.firmware_update_tip)
            if (isForce) {
                builder.setNeutralButton { launchFirmwareUpdate() }
            } else {
                builder.setConfirmButton { launchFirmwareUpdate() }
                    .buildCancelButton {  }
            }
            dialog = builder.build()
        }
        if (!dialog!!.isShowing) {
            dialog!!.show()
        }
    }

    /**
     * 如果是强制升级，并且升级前的升级提示弹窗还存在，关闭以前的弹窗，建立新的弹窗。
     */
    private fun refreshDialog(isForce: Boolean) {
        // A version that is not old leaves any dialog already on screen untouched.
        if (isForce) {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
            dialog = null
            showAirBlockUpdateDialog(isForce)
        }
    }

}
