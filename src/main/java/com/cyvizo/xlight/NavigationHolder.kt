/*
 * Starts the XLight screens from a given activity with explicit intents; the companion is named
 * Navigator, so Java callers write NavigationHolder.Navigator.openWiFi because there is no
 * @JvmStatic.
 */
package com.cyvizo.xlight

import android.app.Activity
import android.content.Intent

import com.cyvizo.xlight.ui.controller.ControllerActivity
import com.cyvizo.xlight.ui.controllerlist.ControllerListActivity
import com.cyvizo.xlight.ui.wifi.WiFiActivity
import com.cyvizo.xlight.ui.wifi.WiFiGuideActivity

class NavigationHolder {

    companion object Navigator {
        fun openWiFi(act: Activity) {
            act.startActivity(Intent(act, WiFiActivity::class.java))
        }

        fun openWiFiGuide(activity: Activity) {
            activity.startActivity(Intent(activity, WiFiGuideActivity::class.java))
        }

        fun openControllerList(activity: Activity) {
            activity.startActivity(Intent(activity, ControllerListActivity::class.java))
        }

        fun openController(activity: Activity, type: Int) {
            val intent = Intent(activity, ControllerActivity::class.java)
            // The lamp type travels as an int extra under this key, which ControllerActivity must
            // read with the same name.
            intent.putExtra("key_lamp_type", type)
            activity.startActivity(intent)
        }
    }
}
