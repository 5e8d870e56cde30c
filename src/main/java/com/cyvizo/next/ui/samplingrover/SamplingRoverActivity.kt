/*
 * Sets up the sampling rover screen on top of the arm screen. It swaps in its own view model,
 * reports ten menu items, sends its own analytics event, turns writing off and renames the
 * toolbar.
 */
package com.cyvizo.next.ui.samplingrover

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import cc.makeblock.makeblock.analytics.event.EventTracker
import com.cyvizo.next.R
import com.cyvizo.next.ui.arm.ArmActivity

class SamplingRoverActivity : ArmActivity() {

    override fun initViewModel() {
        // The view model is scoped to this activity and assigned to the inherited viewModel field.
        viewModel = ViewModelProviders.of(this)[SamplingRoverViewModel::class.java]
    }

    override fun getMenuItemCount(): Int {
        return 10
    }

    override fun reportScreenEvent() {
        EventTracker.getInstance().onEvent("KEY_MOTIONBLOCK_FORM_sampling_rover")
    }

    override fun isWritingEnabled(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, because binding is only used once the parent setup has
        // finished.
        binding.toolBar.setTitle(R.string.next_arm_car)
    }
}
