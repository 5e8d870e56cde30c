/*
 * Helpers that open Codey screens from any activity and apply slide-from-bottom transitions. Every
 * launch builds an explicit intent to an activity class. The exception is startMBlockOrCode, which
 * first looks for an external app whose package name comes from a string resource.
 */
package com.cyvizo.codey

import android.app.Activity
import android.content.Intent

import com.cyvizo.codey.ui.code.CodeyVersionTipActivity
import com.cyvizo.codey.ui.code.PanelCodeActivity
import com.cyvizo.codey.ui.controller.ControllerActivity
import com.cyvizo.codey.ui.drawpath.DrawPathActivity
import com.cyvizo.codey.ui.hellocodey.HelloCodeyActivity
import com.cyvizo.codey.ui.mblock.CodeActivity
import com.cyvizo.codey.ui.update2.FirmwareUpdateActivity
import com.cyvizo.common.R
import com.cyvizo.common.repository.MKRepository

object CodeyNavigator {
    @JvmStatic
    private fun createIntent(from: Activity, to: Class<*>): Intent {
        return Intent(from, to)
    }

    @JvmStatic
    fun startControllerActivity(from: Activity) {
        from.startActivity(createIntent(from, ControllerActivity::class.java))
    }

    /**
     * Call right after startActivity: the new screen slides up from the bottom while the current
     * one stays still.
     */
    @JvmStatic
    private fun overridePendingSlideIn(activity: Activity) {
        activity.overridePendingTransition(com.cyvizo.codey.R.anim.slide_in_bottom, com.cyvizo.codey.R.anim.no_animation)
    }

    /**
     * Call after finish: the closing screen slides down while the screen beneath appears without
     * animation.
     */
    @JvmStatic
    fun overridePendingSlideOut(activity: Activity) {
        activity.overridePendingTransition(com.cyvizo.codey.R.anim.no_animation, com.cyvizo.codey.R.anim.slide_out_bottom)
    }
    fun startCodeyVersionTip(from: Activity) {
        from.startActivity(createIntent(from, CodeyVersionTipActivity::class.java))
    }

    fun startDrawPath(from: Activity) {
        from.startActivity(createIntent(from, DrawPathActivity::class.java))
    }

    /**
     * If the external app is installed, the connection is closed through MKRepository before that
     * app is launched. If getLaunchIntentForPackage returns null, the in-app CodeActivity opens
     * instead.
     */
    fun startMBlockOrCode(act: Activity) {
        val intent = act.packageManager.getLaunchIntentForPackage(act.getString(R.string.mBlock_package))
        if (intent != null) {
            MKRepository.disconnect()
            act.startActivity(intent)
        } else {
            act.startActivity(createIntent(act, CodeActivity::class.java))
        }
    }

    fun startPanelCode(from: Activity) {
        from.startActivity(createIntent(from, PanelCodeActivity::class.java))
    }

    fun startHelloCodey(from: Activity) {
        from.startActivity(createIntent(from, HelloCodeyActivity::class.java))
    }

    fun startFirmwareUpdate(from: Activity) {
        from.startActivity(createIntent(from, FirmwareUpdateActivity::class.java))
    }
}
