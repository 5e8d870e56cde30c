/*
 * Shows a three-step strength picker and keeps it in step with a stored index and the device. The
 * index (0 to 2) is kept through a delegated SharePreference under "next_arm_strength", defaulting
 * to 1. It drives the image, the stepper position and which of three labels is highlighted. Each
 * new stepper selection updates the view, saves the index and sends the mapped value through
 * NextControlInstruction.setBrightness.
 */
package com.cyvizo.next.ui.strengthsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import cc.makeblock.makeblock.base.BaseApp
import com.cyvizo.log.preferences.SharePreference
import com.cyvizo.next.R
import com.cyvizo.next.customview.StepSelectView
import com.cyvizo.next.instruction.NextControlInstruction

class ArmStrengthSettingFragment : Fragment() {

    private val strengthImages = arrayOf(
        R.drawable.pic_next_strength_small,
        R.drawable.pic_next_strength_medium,
        R.drawable.pic_next_strength_big
    )

    private val preference = SharePreference(BaseApp.getContext(), "next_arm_strength", 1)

    private var armStrength by preference

    private val strengthTexts = ArrayList<TextView>()

    private fun updateImage(index: Int) {
        requireView().findViewById<ImageView>(R.id.imageView).setImageResource(strengthImages[index])
    }
    private fun mapIndexToStrength(index: Int): Int {
        // Index 0 gives 200, 1 gives 220, and any other value gives 255; for example, the default
        // index 1 sends 220.
        return if(index == 0) 200 else if(index == 1) 220 else 255
    }
    private fun highlightStrengthText(index: Int) {
        // Colors the label at index blue_dark and every other label white; while the list is empty
        // it does nothing.
        for (n in 0..strengthTexts.size-1) {
            val textView = strengthTexts[n]
            if (n == index) {
                textView.setTextColor(resources.getColor(R.color.blue_dark))
            } else {
                textView.setTextColor(resources.getColor(R.color.white))
            }
        }
    }


    private fun applyStrengthSelection(index: Int) {
        updateImage(index)
        requireView().findViewById<StepSelectView>(R.id.stepperSeekBar).setSelectIndex(index)
        highlightStrengthText(index)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.next_arm_strength_setting_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<StepSelectView>(R.id.stepperSeekBar).setOnSpeedSelectedListener {
            applyStrengthSelection(it)
            armStrength = it
            NextControlInstruction.setBrightness(mapIndexToStrength(it))
        }

        requireView().findViewById<ImageView>(R.id.icon_close).setOnClickListener {
            activity!!.onBackPressed()
        }

        // strengthTexts is still empty at this point, so this call sets only the image and the
        // stepper; the labels are colored by the highlight call once the list is filled below.
        applyStrengthSelection(armStrength)

        // Setting a listener makes the root clickable, so taps on its empty area are consumed here
        // instead of reaching views behind it.
        view.setOnClickListener {  }

        strengthTexts.add( view.findViewById<TextView>(R.id.textView1))
        strengthTexts.add( view.findViewById<TextView>(R.id.textView2))
        strengthTexts.add( view.findViewById<TextView>(R.id.textView3))
        highlightStrengthText(armStrength)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
