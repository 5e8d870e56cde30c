/*
 * Builds the four laboratory setting dialogs (duration, rotation direction, speed and turn
 * direction). Each one creates or inflates a content view, wraps it with a title in a
 * LaboratorySettingDialogFragment and shows it under the tag "speed_dialog". The current choice
 * lives only in the content view or in a local variable captured by click listeners. The lambda
 * handed to the fragment reads that choice back and passes it to the caller's listener, so nothing
 * is kept between calls.
 */
package cc.makeblock.makeblock.scene.laboratory

import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.customview.dialog.LaboratorySettingDialogFragment
import cc.makeblock.makeblock.customview.laboratory.SpeedSelectView
import cc.makeblock.makeblock.databinding.LaboratoryRotationSelectBinding
import cc.makeblock.makeblock.databinding.LaboratoryTurnSelectBinding
import cc.makeblock.makeblock.viewmodel.laboratory.RotationSettingViewModel
import com.weigan.loopview.LoopView

/**
 * Holds no state; every builder sits in the companion object, so callers use it without creating
 * an instance.
 */
class LaboratorySettingDialog {
    companion object {

        /**
         * times are the wheel labels, each expected to end in one unit character, and
         * currentPosition is the index selected when the wheel first appears.
         */
        fun showDurationDialog(activity: FragmentActivity, times: List<String>, currentPosition: Int, listener: ((duration: String) -> Unit)) {
            val loopView = LoopView(activity)
            val loopLp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            loopView.setLayoutParams(loopLp)
            loopView.setItems(times)
            loopView.setTextSize(16f)
            // Stops the wheel from wrapping from the last label back to the first.
            loopView.setNotLoop()
            loopView.setCurrentPosition(currentPosition)
            loopView.setCenterTextColor(ContextCompat.getColor(activity, R.color.white))
            loopView.setOuterTextColor(ContextCompat.getColor(activity, R.color.gray_bg))
            val name = activity.getResources().getString(R.string.laboratory_setting_duration)
            LaboratorySettingDialogFragment.newInstance(name, loopView, {
                // Falls back to the first label when the wheel reports no selection (-1); for
                // times ["5s", "10s"] with the second item selected, the listener receives "10".
                var duration = times.get(0)
                if (loopView.getSelectedItem() != -1) {
                    duration = times.get(loopView.getSelectedItem())
                }
                // drop the trailing unit character
                duration = duration.substring(0, duration.length - 1)
                listener(duration)
            }).show(activity.getSupportFragmentManager(), "speed_dialog")
        }

        /**
         * The listener receives the last clicked direction, which the initial simulated click
         * below always sets to either RotationSettingViewModel.RIGHT_DIRECTION or LEFT_DIRECTION,
         * whatever value came in.
         */
        fun showRotationDialog(activity: FragmentActivity, direction: Int, listener: ((current: Int) -> Unit)) {
            val view = activity.getLayoutInflater().inflate(R.layout.layout_laboratory_rotation_select, null)
            val binding = LaboratoryRotationSelectBinding.bind(view)
            val rightView = view.findViewById<View>(R.id.rotation_right)
            val leftView = view.findViewById<View>(R.id.rotation_left)
            // The title binding carries the left-side label and the subtitle the right-side label.
            binding.title = activity.getResources().getString(R.string.laboratory_setting_rotation_left)
            binding.subtitle = activity.getResources().getString(R.string.laboratory_setting_rotation_right)
            // Shared by both click listeners and the confirm lambda, so the value reported is
            // whichever side was clicked last.
            var currentDirection = direction
            rightView.setOnClickListener({
                currentDirection = RotationSettingViewModel.RIGHT_DIRECTION
                // index mirrors the chosen direction so the layout's bindings can mark the
                // selected side.
                binding.index = currentDirection
                // iconDrawable always holds the left drawable and drawable the right one; a click only
                // swaps which of the two gets the selected variant.
                binding.drawable = ContextCompat.getDrawable(activity, R.drawable.icon_rotation_select_right_selected)
                binding.iconDrawable = ContextCompat.getDrawable(activity, R.drawable.icon_rotation_select_left)
            })
            leftView.setOnClickListener {
                currentDirection = RotationSettingViewModel.LEFT_DIRECTION
                binding.index = currentDirection
                binding.iconDrawable = ContextCompat.getDrawable(activity, R.drawable.icon_rotation_select_left_selected)
                binding.drawable = ContextCompat.getDrawable(activity, R.drawable.icon_rotation_select_right)
            }
            // This must run after both listeners are set, so the icons match the incoming
            // direction; any value other than RIGHT_DIRECTION is shown as left.
            if (currentDirection == RotationSettingViewModel.RIGHT_DIRECTION) {
                rightView.callOnClick()
            } else {
                leftView.callOnClick()
            }
            val name = activity.getResources().getString(R.string.laboratory_setting_direction)
            LaboratorySettingDialogFragment.newInstance(name, view, {
                listener(currentDirection)
            }).show(activity.getSupportFragmentManager(), "speed_dialog")
        }

        /**
         * The SpeedSelectView is seeded with currentSpeed and read again only when the fragment
         * invokes the lambda, so the listener gets whatever speed the user left on the bar.
         */
        fun showSpeedDialog(activity: FragmentActivity, currentSpeed: Int, listener: ((current: Int) -> Unit)) {
            val view = activity.getLayoutInflater().inflate(R.layout.layout_laboratory_speed_select, null)
            val duration = view.findViewById<SpeedSelectView>(R.id.duration_bar)
            duration.currentSpeed = currentSpeed
            val name = activity.getResources().getString(R.string.laboratory_setting_speed)
            LaboratorySettingDialogFragment.newInstance(name, view, {
                listener(duration.currentSpeed)
            }).show(activity.getSupportFragmentManager(), "speed_dialog")
        }


        /**
         * Follows the same flow as showRotationDialog with the turn layout and strings, and reuses
         * the rotation_right and rotation_left view ids and the RotationSettingViewModel direction
         * constants. Here selectedIcon always holds the right-side drawable and icon the left one;
         * a click only swaps which of them gets its selected variant.
         */
        fun showTurnDialog(activity: FragmentActivity, direction: Int, listener: ((current: Int) -> Unit)) {
            val view = activity.getLayoutInflater().inflate(R.layout.layout_laboratory_turn_select, null)
            val binding = LaboratoryTurnSelectBinding.bind(view)
            val rightView = view.findViewById<View>(R.id.rotation_right)
            val leftView = view.findViewById<View>(R.id.rotation_left)
            binding.title = activity.getResources().getString(R.string.laboratory_setting_turn_left)
            binding.subtitle = activity.getResources().getString(R.string.laboratory_setting_turn_right)
            var currentDirection = direction
            rightView.setOnClickListener({
                currentDirection = RotationSettingViewModel.RIGHT_DIRECTION
                // iconId plays the role that index plays in the rotation dialog, mirroring the
                // chosen direction for the layout.
                binding.iconId = currentDirection
                binding.selectedIcon = ContextCompat.getDrawable(activity, R.drawable.icon_turn_select_right_selected)
                binding.icon = ContextCompat.getDrawable(activity, R.drawable.icon_turn_select_left)
            })
            leftView.setOnClickListener(View.OnClickListener {
                currentDirection = RotationSettingViewModel.LEFT_DIRECTION
                binding.iconId = currentDirection
                binding.icon = ContextCompat.getDrawable(activity, R.drawable.icon_turn_select_left_selected)
                binding.selectedIcon = ContextCompat.getDrawable(activity, R.drawable.icon_turn_select_right)
            })
            // Seeds the icons and narrows currentDirection to one of the two constants before the
            // dialog is shown; this needs the listeners above to be set first.
            if (currentDirection == RotationSettingViewModel.RIGHT_DIRECTION) {
                rightView.callOnClick()
            } else {
                leftView.callOnClick()
            }
            // Uses the same direction title string as the rotation dialog.
            val name = activity.getResources().getString(R.string.laboratory_setting_direction)
            LaboratorySettingDialogFragment.newInstance(name, view, {
                listener(currentDirection)
            }).show(activity.getSupportFragmentManager(), "speed_dialog")
        }
    }
}
