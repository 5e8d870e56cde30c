/*
 * Central entry points for opening this module's screens from an existing activity, each building
 * an explicit intent to the target class and starting it. Only the firmware update screen takes a
 * flag extra and a request code, and the guide screen receives its name and function as string
 * extras. The transition helpers must be called right after starting or finishing an activity to
 * replace its default animation.
 */
package com.cyvizo.airblock

import android.app.Activity
import android.content.Intent
import com.cyvizo.airblock.ui.controllist.ControlListActivity
import com.cyvizo.airblock.ui.drone.DronePlaygroundActivity
import com.cyvizo.airblock.ui.guide.GuideEntryActivity
import com.cyvizo.airblock.ui.guidelist.GuideListActivity
import com.cyvizo.airblock.ui.land.LandPlaygroundActivity
import com.cyvizo.airblock.ui.update.FirmwareUpdateActivity
import com.cyvizo.airblock.ui.water.WaterPlaygroundActivity

object ActivityLauncher {

    @JvmStatic
    private fun createIntent(from: Activity, to: Class<*>): Intent {
        return Intent(from, to)
    }

    @JvmStatic
    fun startControlList(from: Activity) {
        from.startActivity(createIntent(from, ControlListActivity::class.java))
    }

    @JvmStatic
    fun startDronePlayground(from: Activity) {
        from.startActivity(createIntent(from, DronePlaygroundActivity::class.java))
    }

    @JvmStatic
    fun startFirmwareUpdate(from: Activity, isUnrecognizable:Boolean = false, requestCode: Int = -1) {
        val intent = createIntent(from, FirmwareUpdateActivity::class.java).apply {
            putExtra("FIRMWARE_IS_UNRECOGNIZABLE", isUnrecognizable)
        }
        from.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun startGuide(from: Activity, name: String, function: String) {
        from.startActivity(createIntent(from, GuideEntryActivity::class.java).apply {
            putExtra("GUIDE_NAME", name)
            putExtra("GUIDE_FUNCTION", function)
        })
    }

    @JvmStatic
    fun startGuideList(from: Activity) {
        from.startActivity(createIntent(from, GuideListActivity::class.java))
    }

    @JvmStatic
    fun startLandPlayground(from: Activity) {
        from.startActivity(createIntent(from, LandPlaygroundActivity::class.java))
    }

    @JvmStatic
    fun startWaterPlayground(from: Activity) {
        from.startActivity(createIntent(from, WaterPlaygroundActivity::class.java))
    }

    // 待处理的进入/退出动画
    @JvmStatic
    private fun overrideEnterTransition(activity: Activity) {
        // The new screen slides up from the bottom while the current one stays in place.
        activity.overridePendingTransition(
            R.anim.slide_in_bottom,
            R.anim.no_animation
        )
    }

    @JvmStatic
    fun overrideExitTransition(activity: Activity) {
        // This reverses the entry animation: the closing screen slides down and out, so call it
        // right after finish().
        activity.overridePendingTransition(
            R.anim.no_animation,
            R.anim.slide_out_bottom
        )
    }
}
