/*
 * Shows the adjusting screen for one of ten robot models. The model number and two origin flags
 * come from the launching intent. onCreate binds the layout, reads the extras, fills the intro
 * text and picture, wires the clicks, then subscribes to device replies. Reading the extras also
 * records a per-model build flag and may start a Bluetooth connection. Tapping the frame sends the
 * instruction broadcast when connected. The same origin flags decide what a matching reply shows
 * and whether closing returns to the introduction screen.
 */
package com.cyvizo.next.ui.adjusting

import android.graphics.Color
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import cc.makeblock.glide.ImageBindingAdapters
import cc.makeblock.makeblock.base.BaseApp
import cc.makeblock.makeblock.analytics.event.EventTracker
import com.cyvizo.common.base.NotifyBluetoothActivity
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.common.response.ResponseListener
import com.cyvizo.common.response.ResponseManager
import com.cyvizo.log.preferences.SharePreference
import com.cyvizo.next.NextInstructionBuilder
import com.cyvizo.next.R
import com.cyvizo.next.binding.AdjustingActivityBinding
import com.cyvizo.next.instruction.NextControlInstruction
import com.cyvizo.next.instruction.NextProtocolConstants
import com.cyvizo.next.repository.ServoFlags
import com.cyvizo.next.repository.ServoRepository
import com.cyvizo.next.util.RobotIntro

class AdjustingActivity : NotifyBluetoothActivity() {
    /**
     * FROM_BUILDER unless the intent says otherwise; it drives the notify setting, the connect
     * prompt, the reply handling and the exit path.
     */
    private var fromSource = FROM_BUILDER
    /**
     * Setting this to FROM_OTHER makes a builder launch exit and handle replies as if it came from
     * elsewhere.
     */
    private var rootFrom = FROM_BUILDER
    /**
     * Expected range is 1 to 10; other numbers get the arm icon and name but still key preferences
     * by their own value.
     */
    private var robotType = 1
    private lateinit var binding: AdjustingActivityBinding

    companion object {
        const val FROM_KEY = "from"
        const val ROBOT_TYPE_KEY = "robot_type"
        const val ROOT_FROM_KEY = "root_from"
        const val FROM_BUILDER = 0
        const val FROM_OTHER = 1
    }

    /**
     * The slide-out transition is applied after super.finish, so every close path uses it,
     * including the delayed close after a reply.
     */
    override fun finish() {
        super.finish()
        NextInstructionBuilder.applySlideOutBottomTransition(this)
    }

    override fun onBackPressed() {
        exitAdjusting()
    }

    private fun exitAdjusting() {
        // The condition means a builder launch whose root is not FROM_OTHER; only that case opens
        // the introduction screen before finishing.
        if (!(!isFromBuilder() || isRootFromRobot())) {
            NextInstructionBuilder.startIntroduce(this, "", robotType)
        }
        finish()
    }

    @DrawableRes
    private fun getAdjustingIconRes(): Int {
        // Example: type 3 gives the pitching-auto picture, while 0 or 11 fall through to the arm
        // picture.
        return when (robotType) {
            1 ->
                R.drawable.next_adjusting_offroad_auto
            2 ->
                R.drawable.next_adjusting_footballer
            3 ->
                R.drawable.next_adjusting_pitchingauto
            4 ->
                R.drawable.next_adjusting_fighter
            5 ->
                R.drawable.next_adjusting_gorilla
            6 ->
                R.drawable.next_adjusting_dog
            7 ->
                R.drawable.next_adjusting_larva
            8 ->
                R.drawable.next_adjusting_snake
            9 ->
                R.drawable.next_adjusting_arm
            10 ->
                R.drawable.next_adjusting_sampling_rover
            else -> R.drawable.next_adjusting_arm
        }
    }

    private fun getRobotTypeName(): String {
        return when (robotType) {
            1 -> "off_road_auto"
            2 -> "footballer"
            3 -> "pitching_auto"
            4 -> "fighter"
            5 -> "gorilla"
            6 -> "dog"
            7 -> "larva"
            8 -> "snake"
            9 -> "robotic_arm"
            10 -> "sampling_rover"
            else -> "robotic_arm"
        }
    }

    /**
     * Example: prefix "next_has_build_" with type 7 gives "next_has_build_7", so each model keeps
     * its own flags.
     */
    private fun buildPrefKey(prefix: String) = prefix + robotType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.next_adjusting_activity)
        readIntentExtras()
        showIntroduction()
        bindClickListeners()
        subscribeData()
    }

    private fun readIntentExtras() {
        fromSource = intent.getIntExtra(FROM_KEY, FROM_BUILDER)
        rootFrom = intent.getIntExtra(ROOT_FROM_KEY, FROM_BUILDER)
        robotType = intent.getIntExtra(ROBOT_TYPE_KEY, 1)
        // The net result is notifyEnabled false when opened from the builder and true otherwise; the
        // connect tip is shown only for builder launches with no device connected.
        notifyEnabled = !isFromBuilder()
        if (isFromBuilder() && !MKRepository.isConnected()) {
            connectBluetooth()
        }
        notifyEnabled = if (isFromBuilder()) false else notifyEnabled
        // This runs on every launch, so the flag is set and the event logged whatever the origin.
        saveHasBuildFlag()
    }

    private fun showIntroduction() {
        val robotName = resources.getString(RobotIntro.getRobotNameRes(robotType))
        val tip = resources.getString(R.string.next_adjusting_tip)
        binding.introduceTv.text = String.format(tip, robotName)
        ImageBindingAdapters.bindBackgroundResource(binding.adjustingIv, getAdjustingIconRes(), 10f)
    }

    private fun isFromBuilder() = fromSource == FROM_BUILDER

    private fun isRootFromRobot() = rootFrom == FROM_OTHER

    private fun saveHasBuildFlag() {
        // Assigning the local variable goes through SharePreference's setter for this type's key.
        var hasBuild by SharePreference(BaseApp.getContext(), buildPrefKey("next_has_build_"), false)
        hasBuild = true
        // For type 3 the event name becomes KEY_MOTIONBLOCK_BUILD_pitching_auto.
        EventTracker.getInstance().onEvent("KEY_MOTIONBLOCK_BUILD_${getRobotTypeName()}")
    }

    private fun saveFirstAdjusting() {
        var hasBuild by SharePreference(BaseApp.getContext(), buildPrefKey("next_has_first_adjusting_"), false)
        hasBuild = true
    }

    private fun bindClickListeners() {
        binding.closeIv.setOnClickListener {
            exitAdjusting()
        }
        binding.frameLayout.setOnClickListener {
            // When disconnected, the tap only starts a connection, so sending needs another tap
            // afterwards.
            if (MKRepository.isConnected()) {
                NextControlInstruction.sendBroadcastList()
            } else {
                connectBluetooth()
            }
        }
    }

    private fun showFailDialog() {
        val icon = R.drawable.next_icon_fail_tip
        val text = resources.getString(R.string.next_adjusting_error)
        AdjustingDialog.show(this, icon, text, Color.BLACK)
    }

    private fun showFinishDialog() {
        val icon = R.drawable.next_icon_success_tip
        val text = resources.getString(R.string.next_adjusting_finish)
        AdjustingDialog.show(this, icon, text, Color.BLACK)
    }

    private fun subscribeData() {
        // Replies are matched by the two command prefix values, and the listener is tied to this
        // activity's lifecycle.
        ResponseManager.registerWithLifecycle(ResponseListener<Any>(NextProtocolConstants.commandPrefix2[0], NextProtocolConstants.commandPrefix2[1]) {
            // This is the exact inverse of the exitAdjusting test. Builder launches without a
            // FROM_OTHER root get the success dialog and the first-adjusting flag instead of
            // closing.
            if (!isFromBuilder() || isRootFromRobot()) {
                showFinishDialog()
                // The finish dialog stays visible for 1.2 seconds before the activity closes.
                window.decorView.postDelayed({ finish() }, 1200)
            } else {
                BuildAdjustingSuccessDialog.showDialog(this, robotType)
                saveFirstAdjusting()
            }
        }, lifecycle)
        MKRepository.connectedDeviceName2.observe(this, HasBuildObserver)
    }

    /**
     * A stateless object that holds no activity reference. A name change while disconnected does
     * nothing.
     */
    private object HasBuildObserver : Observer<String> {
        override fun onChanged(name: String?) {
            if (MKRepository.isConnected()) {
                ServoFlags.isEnabled = true
                ServoRepository.stopPorts()
            }
        }
    }

}
