/*
 * Congratulates the user on finishing a robot build and offers a button that opens that robot's
 * control screen. Callers use showDialog, which sets the type before showing the dialog.
 * onCreateView prepares the window and inflates the layout. onActivityCreated then sizes the
 * window and calls initViews before bindListeners, because the listeners use the praise view that
 * initViews assigns. The action button is revealed by a constraint change each time the praise
 * animation ends.
 */
package com.cyvizo.next.ui.adjusting

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import cc.makeblock.customview.QingYunTextView
import cc.makeblock.makeblock.base.BaseActivity
import cc.makeblock.makeblock.fragment.FragmentArgumentDelegate
import cc.makeblock.makeblock.engine.utils.ScreenUtils
import com.cyvizo.common.base.BaseDialogFragment
import com.cyvizo.next.NextInstructionBuilder
import com.cyvizo.next.R
import com.cyvizo.next.customview.PraiseImageView
import com.cyvizo.next.util.RobotIntro

class BuildAdjustingSuccessDialog : BaseDialogFragment() {
    /**
     * Falls back to 1 when no type has been set.
     */
    private var robotType by FragmentArgumentDelegate<Int>(1)
    private lateinit var tipTv: TextView
    private lateinit var constraintLayout: ConstraintLayout
    /**
     * Holds a copy of the layout's constraints, taken in initViews, which showActionButton edits
     * and applies back.
     */
    private val constraintSet = ConstraintSet()
    private lateinit var praiseImageView: PraiseImageView

    companion object {
        @JvmStatic
        fun showDialog(act: BaseActivity, robotType: Int) {
            val adjustingDialog = BuildAdjustingSuccessDialog()
            adjustingDialog.robotType = robotType
            adjustingDialog.show(act.supportFragmentManager, "adjustingDialog")
        }
    }

    private fun startRobotActivity() {
        val context = getActivity()!!
        // Each branch passes 1. Types outside 1 to 10 match nothing, so the button then only
        // closes the host activity.
        when (robotType) {
            1 ->
                NextInstructionBuilder.startOffRoadAuto(context, 1)
            2 ->
                NextInstructionBuilder.startFootballer(context, 1)
            3 ->
                NextInstructionBuilder.startPitchingAuto(context, 1)
            4 ->
                NextInstructionBuilder.startFighter(context, 1)
            5 ->
                NextInstructionBuilder.startGorilla(context, 1)
            6 ->
                NextInstructionBuilder.startDog(context, 1)
            7 ->
                NextInstructionBuilder.startLarva(context, 1)
            8 ->
                NextInstructionBuilder.startSnake(context, 1)
            9 ->
                NextInstructionBuilder.startArm(context, 1)
            10 ->
                NextInstructionBuilder.startSamplingRover(context, 1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Base_ThemeOverlay_AppCompat_Dialog)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val lp: WindowManager.LayoutParams = dialog!!.window!!.attributes
        // Example: on a 1920 by 1080 screen the window becomes 1152 wide and 972 high.
        lp.width = (ScreenUtils.screenWidth * 0.6).toInt()
        lp.height = (ScreenUtils.screenHeight * 0.9).toInt()
        dialog!!.window!!.attributes = lp
        dialog!!.setCanceledOnTouchOutside(false)
        initViews()
        bindListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Window features must be requested before content is added, so this is done here, ahead
        // of inflation.
        dialog!!.window?.let {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setWindowAnimations(R.style.next_center_scale)
        }
        return inflater.inflate(R.layout.next_build_adjusting_success_dialog, container, false)
    }

    private fun initViews() {
        // The layout root must be a ConstraintLayout, or this cast throws. Cloning now captures
        // the starting constraints.
        constraintLayout = view as ConstraintLayout
        constraintSet.clone(constraintLayout)
        tipTv = view!!.findViewById(R.id.tipTV)
        val robotName = resources.getString(RobotIntro.getRobotNameRes(robotType))
        val tipString = resources.getString(R.string.next_build_success_tip)
        tipTv.text = String.format(tipString, robotName)
        praiseImageView = view!!.findViewById(R.id.praiseIv)
        praiseImageView.playPraiseAnimation()
    }

    private fun bindListeners() {
        view!!.findViewById<View>(R.id.praiseIv).setOnClickListener {
            praiseImageView.playPraiseAnimation()
        }
        requireView().findViewById<QingYunTextView>(R.id.actionTV).setOnClickListener {
            startRobotActivity()
            // Finishing the host activity removes the adjusting screen once the robot screen has
            // been started.
            activity?.finish()
        }
        // This runs after every animation, including replays from tapping the image. Reapplying
        // the same constraints then changes nothing further.
        praiseImageView.setAnimationFinish {
            showActionButton()
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun showActionButton() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Starting the transition first makes the visibility and constraint changes below
            // animate instead of jumping.
            TransitionManager.beginDelayedTransition(constraintLayout)
        }
        constraintSet.setVisibility(R.id.actionTV, View.VISIBLE)
        // Anchoring the tip's bottom to the button's top moves the tip up to make room for the
        // button.
        constraintSet.connect(R.id.tipTV, ConstraintSet.BOTTOM, R.id.actionTV, ConstraintSet.TOP)
        constraintSet.applyTo(constraintLayout)
    }

}
