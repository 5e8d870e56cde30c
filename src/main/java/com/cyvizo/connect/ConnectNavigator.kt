/*
 * Opens the connect screen and the device-initiating screen from a given activity, each sliding in
 * from the bottom while the previous screen stays still. applyExitAnimation supplies the matching
 * slide-out for a closing screen. Each animation call comes right after the start call because
 * overridePendingTransition applies to the transition just requested.
 */
package com.cyvizo.connect

import android.app.Activity
import android.content.Intent
import com.cyvizo.connect.ui.connect.ConnectActivity
import com.cyvizo.connect.ui.init.InitiatingDeviceActivity

class ConnectNavigator {

    companion object {

        @JvmStatic
        private fun newIntent(from: Activity, to: Class<*>): Intent {
            return Intent(from, to)
        }

        @JvmStatic
        private fun overrideEnterAnimation(activity: Activity) {
            activity.overridePendingTransition(
                R.anim.slide_in_bottom,
                R.anim.no_animation
            )
        }

        @JvmStatic
        fun openConnectPage(from: Activity) {
            val intent = newIntent(from, ConnectActivity::class.java)
            from.startActivity(intent)
            overrideEnterAnimation(from)
        }

        @JvmStatic
        fun openInitiatingDevicePage(from: Activity, requestCode: Int, isUpdating: Boolean = false) {
            val intent = newIntent(from, InitiatingDeviceActivity::class.java)
            // Passes isUpdating under the extra key FIRMWARE_UPDATE_INIT; it is false unless the
            // caller sets it.
            intent.putExtra("FIRMWARE_UPDATE_INIT", isUpdating)
            // The result comes back to the calling activity's onActivityResult with this
            // requestCode.
            from.startActivityForResult(intent, requestCode)
            overrideEnterAnimation(from)
        }

        @JvmStatic
        fun applyExitAnimation(activity: Activity) {
            activity.overridePendingTransition(
                R.anim.no_animation,
                R.anim.slide_out_bottom
            )
        }
    }
}
