/*
 * Opens a web page, or launches one of two companion apps by package name, from an activity. Each
 * app method logs an analytics event and disconnects the shared repository. It then starts the
 * installed app, or falls back to openUrl with a locale-dependent download page, logging a success
 * or jump event for the branch taken.
 */
package com.cyvizo.common.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

import cc.makeblock.makeblock.analytics.event.EventTracker

import com.cyvizo.common.R
import com.cyvizo.common.repository.MKRepository

import java.util.Locale

class ExternalAppLauncher {
    companion object Launcher {
        @JvmStatic
        fun openUrl(activity: Activity, url: String) {
            val uri = Uri.parse(url)
            val webIntent = Intent(Intent.ACTION_VIEW, uri)
            // When no activity resolves the intent, a chooser titled with a prompt string is
            // started instead of the bare intent.
            if (webIntent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(webIntent)
            } else {
                activity.startActivity(Intent.createChooser(webIntent, activity.getString(R.string.please_select_browser)))
            }
        }

        @JvmStatic
        fun openMeduApp(act: Activity, uiDeviceName: String) {
            EventTracker.getInstance().onEvent("KEY_ACTIVITY_CODE_$uiDeviceName")
            val image = act.packageManager.getLaunchIntentForPackage(act.getString(R.string.medu_package))
            // The disconnect happens before the branch, so the connection is dropped whether the
            // app launches or only its download page opens.
            MKRepository.instance.disconnect()
            if (image != null) {
                EventTracker.getInstance().onEvent("KEY_CODE_SUCCESS_$uiDeviceName")
                act.startActivity(image)
            } else {
                EventTracker.getInstance().onEvent("KEY_CODE_JUMP_$uiDeviceName")

                var url = act.getString(R.string.medu__download_en)
                // zh-CN locales get the China download page
                if (Locale.getDefault().language.equals("zh", true)
                        && Locale.getDefault().country.equals("cn", true)) {
                    url = act.getString(R.string.medu__download_cn)
                }
                openUrl(act, url)
            }
        }

        @JvmStatic
        fun openMBlockApp(act: Activity, uiDeviceName: String) {
            EventTracker.getInstance().onEvent("KEY_ACTIVITY_CODE_$uiDeviceName")
            // Same flow as openMeduApp, with its own package and download strings.
            val image = act.packageManager.getLaunchIntentForPackage(act.getString(R.string.mBlock_package))
            MKRepository.instance.disconnect()
            if (image != null) {
                EventTracker.getInstance().onEvent("KEY_CODE_SUCCESS_$uiDeviceName")
                act.startActivity(image)
            } else {
                EventTracker.getInstance().onEvent("KEY_CODE_JUMP_$uiDeviceName")

                var url = act.getString(R.string.mblock_download_en)
                // zh-CN locales get the China download page
                if (Locale.getDefault().language.equals("zh", true)
                        && Locale.getDefault().country.equals("cn", true)) {
                    url = act.getString(R.string.mblock_download_cn)
                }
                openUrl(act, url)
            }
        }
    }
}
