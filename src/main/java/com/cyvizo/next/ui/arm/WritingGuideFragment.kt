/*
 * Shows a one-screen guide for the writing feature. When its adjusting layout is tapped, it calls
 * the listener given to launch and swaps itself for WritingFragment. As soon as its activity is
 * created it enables the servos, clears the screen and schedules ResetCallback to stop the servo
 * ports 1.5 seconds later.
 */
package com.cyvizo.next.ui.arm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cc.makeblock.glide.ImageBindingAdapters
import com.cyvizo.common.base.BaseFragment
import com.cyvizo.next.R
import com.cyvizo.next.binding.WritingGuideFragmentBinding
import com.cyvizo.next.instruction.NextControlInstruction
import com.cyvizo.next.repository.ServoFlags

class WritingGuideFragment : BaseFragment() {

    /**
     * Reuses a fragment already in contentId; a newly created or an existing guide fragment receives
     * clickListener.
     */
    companion object Launcher {
        fun launch(activity: FragmentActivity, @IdRes contentId: Int, clickListener: () -> Unit) {

            var fragment: Fragment? = activity.supportFragmentManager.findFragmentById(contentId)

            if (fragment == null) {
                fragment = WritingGuideFragment().apply {
                    this.clickListener = clickListener
                }
            } else {
                (fragment as? WritingGuideFragment)?.clickListener = clickListener
            }
            // Whatever fragment was found is put back into contentId; one that is not a
            // WritingGuideFragment gets no listener.
            activity.supportFragmentManager.beginTransaction().replace(contentId, fragment).commit()
        }
    }

    private lateinit var binding: WritingGuideFragmentBinding

    /**
     * Stays a no-op unless launch sets it.
     */
    private var clickListener: () -> Unit = {}

    private fun finishGuide() {
        ServoFlags.isEnabled = true
        NextControlInstruction.clearScreen()
        // If the fragment has no view yet, nothing is posted and the ports are not stopped.
        view?.rootView?.postDelayed(ResetCallback, 1500)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The replacement uses this fragment's own container id, and commitAllowingStateLoss lets
        // the swap go through even after the activity has saved its state.
        binding.adjustingLayout.setOnClickListener {
            clickListener()
            activity?.let {
                it.supportFragmentManager.beginTransaction()
                        .remove(this)
                        .replace(
                                this.id,
                                WritingFragment()
                        ).commitAllowingStateLoss()
            }
        }
        // Runs each time the activity is created, before any tap.
        finishGuide()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.next_writing_guide_fragment, container, false)

        ImageBindingAdapters.bindBackgroundResource(binding.adjustingIcon, R.drawable.next_writing_guide_image, 10f)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
