/*
 * Collects navigation shortcuts for the Next robot screens: each start method builds an explicit
 * Intent, attaches its extras under fixed string keys, launches it and sometimes overrides the
 * transition animation. Receiving activities must read the same keys, and screens opened for a
 * result report back to the caller's onActivityResult with the given request code. launchFirstStep
 * sits on top of these methods. It uses two per-robot preference flags to choose between the
 * tutorial video, the introduction screen and the robot's own screen, reaching the last through
 * the numeric mapping in startByType.
 */
package com.cyvizo.next

import android.app.Activity
import android.content.Intent
import com.cyvizo.common.robot.Next
import com.cyvizo.log.preferences.SharePreference
import com.cyvizo.next.ui.adjusting.AdjustingActivity
import com.cyvizo.next.ui.arm.ArmActivity
import com.cyvizo.next.ui.arm.WritingActivity
import com.cyvizo.next.ui.create.SelectCoverActivity
import com.cyvizo.next.ui.demonstrator.DemonstratorActivity
import com.cyvizo.next.ui.diycontrol.CircleSliderSettingActivity
import com.cyvizo.next.ui.diycontrol.DiyControlActivity
import com.cyvizo.next.ui.diycontrol.JoyStickSettingActivity
import com.cyvizo.next.ui.diycontrol.SelectWidgetActivity
import com.cyvizo.next.ui.dog.DogActivity
import com.cyvizo.next.ui.fighter.FighterActivity
import com.cyvizo.next.ui.footballer.FootballerActivity
import com.cyvizo.next.ui.gorilla.GorillaActivity
import com.cyvizo.next.ui.introduce.IntroduceActivity
import com.cyvizo.next.ui.larva.LarvaActivity
import com.cyvizo.next.ui.motionblocklist.MotionBlockListActivity
import com.cyvizo.next.ui.offroadauto.OffRoadAutoActivity
import com.cyvizo.next.ui.pitchingauto.PitchingAutoActivity
import com.cyvizo.next.ui.recording.RecordingActivity
import com.cyvizo.next.ui.samplingrover.SamplingRoverActivity
import com.cyvizo.next.ui.snake.SnakeActivity
import com.cyvizo.next.ui.strengthsetting.ArmStrengthSettingActivity
import com.cyvizo.next.ui.uploadcode.UploadCodeActivity
import com.cyvizo.next.ui.videoplay.VideoPlayActivity
import cc.makeblock.makeblock.analytics.event.EventTracker

object NextInstructionBuilder {

    /**
     * Called right after startActivity so that it applies to that launch: the new screen rises
     * from the bottom while the current one stays still.
     */
    private fun applySlideUpTransition(activity: Activity) {
        activity.overridePendingTransition(
            R.anim.slide_in_bottom,
            R.anim.no_animation
        )
    }

    /**
     * The reverse of the slide-up pair: the screen underneath stays still while the leaving one
     * drops out of the bottom. It only takes effect when called right after finish or
     * startActivity.
     */
    fun applySlideOutBottomTransition(activity: Activity) {
        activity.overridePendingTransition(
            R.anim.no_animation,
            R.anim.slide_out_bottom
        )
    }

    /**
     * A horizontal push: the new screen enters from the right while the old one leaves to the
     * left.
     */
    private fun applySlideLeftTransition(activity: Activity) {
        activity.overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }

    //region 跳转快捷方式
    private fun createIntent(act: Activity, to: Class<*>): Intent {
        return Intent(act, to)
    }

    /**
     * Uses the keys "from" and "root_from" rather than the "key_from" used by the robot screens,
     * so AdjustingActivity reads a different set of extras.
     */
    @JvmStatic
    fun startAdjusting(act: Activity, robotType: Int, from: Int, rootFrom: Int) {
        val intent = createIntent(act, AdjustingActivity::class.java)
        intent.putExtra("from", from)
        intent.putExtra("robot_type", robotType)
        intent.putExtra("root_from", rootFrom)
        act.startActivity(intent)
        applySlideUpTransition(act)
    }

    @JvmStatic
    fun startArm(act: Activity, from: Int = 0) {
        val intent = createIntent(act, ArmActivity::class.java)
        intent.putExtra("key_from", from)
        act.startActivity(intent)
    }

    @JvmStatic
    fun startSamplingRover(act: Activity, from: Int = 0) {
        val intent = createIntent(act, SamplingRoverActivity::class.java)
        intent.putExtra("key_from", from)
        act.startActivity(intent)
    }

    @JvmStatic
    fun startArmStrengthSetting(act: Activity) {
        act.startActivity(createIntent(act, ArmStrengthSettingActivity::class.java))
        applySlideUpTransition(act)
    }

    /**
     * No extras are sent; any result comes back to act's onActivityResult tagged with requestCode.
     */
    @JvmStatic
    fun startCircleSliderSetting(act: Activity, requestCode: Int) {
        act.startActivityForResult(
            createIntent(act, CircleSliderSettingActivity::class.java),
            requestCode
        )
    }

    @JvmStatic
    fun startDemonstrator(act: Activity, from: Int = 0) {
        val intent = createIntent(act, DemonstratorActivity::class.java)
        intent.putExtra("key_from", from)
        act.startActivity(intent)
        // The analytics event is logged after the launch request on every call, whatever from is.
        EventTracker.getInstance().onEvent("KEY_MOTIONBLOCK_TEACHING_robotic_arm")
    }

    @JvmStatic
    fun startDiyControl(activity: Activity, id: Int, name: String, isNew: Boolean) {
        val intent = createIntent(activity, DiyControlActivity::class.java)
        intent.putExtra("cp_id", id)
        intent.putExtra("name", name)
        intent.putExtra("is_new", isNew)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun startDog(act: Activity, from: Int = 0) {
        val intent = createIntent(act, DogActivity::class.java)
        intent.putExtra("key_from", from)
        act.startActivity(intent)
    }

    @JvmStatic
    fun startFootballer(act: Activity, from: Int = 0) {
        val intent = createIntent(act, FootballerActivity::class.java)
        intent.putExtra("key_from", from)
        act.startActivity(intent)
    }

    @JvmStatic
    fun startFighter(act: Activity, from: Int = 0) {
        val intent = createIntent(act, FighterActivity::class.java)
        intent.putExtra("key_from", from)
        act.startActivity(intent)
    }

    @JvmStatic
    fun startGorilla(act: Activity, from: Int = 0) {
        val intent = createIntent(act, GorillaActivity::class.java)
        intent.putExtra("key_from", from)
        act.startActivity(intent)
    }

    @JvmStatic
    fun startJoyStickSetting(act: Activity, requestCode: Int) {
        act.startActivityForResult(
            createIntent(act, JoyStickSettingActivity::class.java),
            requestCode
        )
    }

    @JvmStatic
    fun startLarva(act: Activity, from: Int = 0) {
        val intent = createIntent(act, LarvaActivity::class.java)
        intent.putExtra("key_from", from)
        act.startActivity(intent)
    }

    /**
     * Sends type under robot_select_type, a key that no other method here uses.
     */
    @JvmStatic
    fun startMotionBlockList(activity: Activity, type: Int) {
        val intent = createIntent(activity, MotionBlockListActivity::class.java)
        intent.putExtra("robot_select_type", type)
        activity.startActivity(intent)
    }

    /**
     * Launched for a result, so RecordingActivity can hand data back to the caller under
     * requestCode; name and is_new travel with recording_id.
     */
    @JvmStatic
    fun startRecording(act: Activity, id: Int, name: String, isNew: Boolean, requestCode: Int) {
        val intent = createIntent(act, RecordingActivity::class.java)
        intent.putExtra("recording_id", id)
        intent.putExtra("name", name)
        intent.putExtra("is_new", isNew)
        act.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun startOffRoadAuto(act: Activity, from: Int = 0) {
        val intent = createIntent(act, OffRoadAutoActivity::class.java)
        intent.putExtra("key_from", from)
        act.startActivity(intent)
    }

    @JvmStatic
    fun startPitchingAuto(act: Activity, from: Int = 0) {
        val intent = createIntent(act, PitchingAutoActivity::class.java)
        intent.putExtra("key_from", from)
        act.startActivity(intent)
    }

    @JvmStatic
    fun startSelectCover(act: Activity) {
        act.startActivity(createIntent(act, SelectCoverActivity::class.java))
        applySlideUpTransition(act)
    }

    /**
     * A positive requestCode opens the picker for a result and sends rowColumn under
     * widget_location plus come_from_controller, which is always true inside this branch. A zero
     * or negative code starts it plainly with no extras, so rowColumn is ignored. Example:
     * requestCode 3 with rowColumn [1, 2] sends both extras, and the result returns to
     * onActivityResult with 3.
     */
    @JvmStatic
    fun startSelectWidget(act: Activity, rowColumn: IntArray, requestCode: Int) {
        val intent = createIntent(act, SelectWidgetActivity::class.java)
        if (requestCode > 0) {
            intent.putExtra("come_from_controller", requestCode > 0)
            intent.putExtra("widget_location", rowColumn)
            act.startActivityForResult(intent, requestCode)
        } else {
            act.startActivity(intent)
        }
        applySlideUpTransition(act)
    }

    @JvmStatic
    fun startSnake(act: Activity, from: Int = 0) {
        val intent = createIntent(act, SnakeActivity::class.java)
        intent.putExtra("key_from", from)
        act.startActivity(intent)
    }

    @JvmStatic
    fun startUploadCode(act: Activity, from: Int) {
        val intent = createIntent(act, UploadCodeActivity::class.java)
        intent.putExtra("from", from)
        act.startActivity(intent)
        applySlideUpTransition(act)
    }

    @JvmStatic
    fun startVideoPlay(act: Activity, videoUrl: String, robotType: Int) {
        val intent = createIntent(act, VideoPlayActivity::class.java)
        intent.putExtra("video_url", videoUrl)
        intent.putExtra("robot_type", robotType)
        act.startActivity(intent)
        applySlideUpTransition(act)
    }

    /**
     * Puts the same two extras as startVideoPlay, but opens without the slide-up animation.
     */
    @JvmStatic
    fun startIntroduce(act: Activity, videoUrl: String, robotType: Int) {
        val intent = createIntent(act, IntroduceActivity::class.java)
        intent.putExtra("robot_type", robotType)
        intent.putExtra("video_url", videoUrl)
        act.startActivity(intent)
    }

    @JvmStatic
    fun startWriting(act: Activity) {
        act.startActivity(createIntent(act, WritingActivity::class.java))
    }

    /**
     * Maps robot numbers 1 to 11 onto their screens, each launched with from = 0; any other number
     * does nothing. Example: 9 opens ArmActivity, and 11 opens DemonstratorActivity and also logs
     * its analytics event.
     */
    @JvmStatic
    fun startByType(activity: Activity, type: Int) {
        when (type) {
            1 -> startOffRoadAuto(activity)
            2 -> startFootballer(activity)
            3 -> startPitchingAuto(activity)
            4 -> startFighter(activity)
            5 -> startGorilla(activity)
            6 -> startDog(activity)
            7 -> startLarva(activity)
            8 -> startSnake(activity)
            9 -> startArm(activity)
            10 -> startSamplingRover(activity)
            11 -> startDemonstrator(activity)
        }
    }

    /**
     * There are three outcomes per robotType: the robot screen once the adjusting flag is true,
     * otherwise the introduction screen if the video flag is true, otherwise the video. This
     * method never sets the adjusting flag, so until that flag is true each call lands on the
     * video or the introduction screen.
     */
    @JvmStatic
    fun launchFirstStep(activity: Activity, robotType: Int) {
        // The key embeds robotType, so each robot has its own flag, with false passed as the
        // default.
        val hasBuild by SharePreference(activity, "next_has_first_adjusting_$robotType", false)
        if (hasBuild) {
            startByType(activity, robotType)
        } else {
            var hasVideo by SharePreference(activity, "next_has_video_$robotType", false)
            // Fetched before the branch because the introduction screen and the video screen both
            // take the same URL.
            val url = Next.getVideoUrl(robotType)
            if (hasVideo) {
                startIntroduce(activity, url, robotType)
            } else {
                // Assigned through the delegate before the video launches, so a later call for the
                // same robotType reads true and opens the introduction screen instead.
                hasVideo = true
                startVideoPlay(activity, url, robotType)
            }
        }
    }
    //endregion
}
