/*
 * Starts app screens. Each method builds an explicit Intent from the calling activity to one fixed
 * activity class, with no extras or flags, and starts it at once. Every call creates a fresh
 * Intent, so repeated calls launch new instances unless the target's launch mode says otherwise.
 * Nothing here checks which board is connected, so the caller must pick the method that fits.
 */
package com.cyvizo.mbotseries

import android.app.Activity
import android.content.Intent
import com.cyvizo.mbotseries.ui.avoid.AvoidActivity
import com.cyvizo.mbotseries.ui.avoid.MBotMegaAvoidActivity
import com.cyvizo.mbotseries.ui.controller.MBot2ControllerActivity
import com.cyvizo.mbotseries.ui.controller.MBotControllerActivity
import com.cyvizo.mbotseries.ui.controller.MBotMegaControllerActivity
import com.cyvizo.mbotseries.ui.controller.RangerControllerActivity
import com.cyvizo.mbotseries.ui.controllist.ControlListActivity
import com.cyvizo.mbotseries.ui.drawpath.DrawPathActivity
import com.cyvizo.mbotseries.ui.expand.ExpandListActivity
import com.cyvizo.mbotseries.ui.followline.FollowLineActivity
import com.cyvizo.mbotseries.ui.followline.MegaFollowLineActivity
import com.cyvizo.mbotseries.ui.music.MusicActivity
import com.cyvizo.mbotseries.ui.speaker.SpeakerActivity
import com.cyvizo.mbotseries.ui.wifi.WiFiActivity
import com.cyvizo.mbotseries.ui.wifi.WiFiGuideActivity

@Suppress("UNUSED")
object ActivityNavigator {

    /**
     * Passing the Activity as the context means startActivity needs no new-task flag.
     */
    private fun createIntent(from: Activity, to: Class<*>) =
        Intent(from, to)

    /**
     * The guide and the Wi-Fi screen are separate classes with separate entry points, so each is
     * opened on its own.
     */
    fun openWiFiGuide(activity: Activity) {
        activity.startActivity(createIntent(activity, WiFiGuideActivity::class.java))
    }


    fun openWiFi(activity: Activity) {
        activity.startActivity(createIntent(activity, WiFiActivity::class.java))
    }

    fun openControlList(activity: Activity) {
        activity.startActivity(createIntent(activity, ControlListActivity::class.java))
    }


    /**
     * Each board family has its own controller class, so the right variant must be chosen here.
     */
    fun openMBotController(activity: Activity) {
        activity.startActivity(createIntent(activity, MBotControllerActivity::class.java))
    }

    fun openMBotMegaController(activity: Activity) {
        activity.startActivity(createIntent(activity, MBotMegaControllerActivity::class.java))
    }

    fun openMBot2Controller(activity: Activity) {
        activity.startActivity(createIntent(activity, MBot2ControllerActivity::class.java))
    }

    fun openRangerController(activity: Activity) {
        activity.startActivity(createIntent(activity, RangerControllerActivity::class.java))
    }

    fun openExpandList(activity: Activity) {
        activity.startActivity(createIntent(activity, ExpandListActivity::class.java))
    }


    /**
     * Line following has two classes, a general one and one for the Mega board, each with its own
     * method.
     */
    fun openFollowLine(activity: Activity) {
        activity.startActivity(createIntent(activity, FollowLineActivity::class.java))
    }

    fun openMegaFollowLine(activity: Activity) {
        activity.startActivity(createIntent(activity, MegaFollowLineActivity::class.java))
    }

    /**
     * Obstacle avoidance is split the same way, with a separate Mega class.
     */
    fun openAvoid(activity: Activity) {
        activity.startActivity(createIntent(activity, AvoidActivity::class.java))
    }

    fun openMBotMegaAvoid(activity: Activity) {
        activity.startActivity(createIntent(activity, MBotMegaAvoidActivity::class.java))
    }

    fun openSpeaker(activity: Activity) {
        activity.startActivity(createIntent(activity, SpeakerActivity::class.java))
    }

    fun openMusic(activity: Activity) {
        activity.startActivity(createIntent(activity, MusicActivity::class.java))
    }

    /**
     * Like every other method, this starts the screen from the passed activity and returns without
     * waiting for any result.
     */
    fun openDrawPath(activity: Activity) {
        activity.startActivity(createIntent(activity, DrawPathActivity::class.java))
    }

}
