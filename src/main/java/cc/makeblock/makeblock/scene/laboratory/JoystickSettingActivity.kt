/*
 * Hosts the joystick setting screen. It binds a JoystickSettingViewModel built from the setting
 * arguments and routes the layout's click handler to a speed dialog. As in the sibling screens,
 * super.onCreate must fill arguments before the view model is created.
 */
package cc.makeblock.makeblock.scene.laboratory

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.databinding.ActivityJoystickSettingBinding
import cc.makeblock.makeblock.viewmodel.laboratory.JoystickSettingViewModel
import cc.makeblock.makeblock.viewmodel.laboratory.SettingViewModelFactory

class JoystickSettingActivity : LaboratorySettingActivity() {

    private lateinit var viewModel: JoystickSettingViewModel

    /**
     * The dialog opens at currentSpeed, and the chosen progress is written back through
     * currentSpeed.
     */
    private fun onSpeedClick() {
        LaboratorySettingDialog.showSpeedDialog(this, viewModel.currentSpeed) { progress ->
            viewModel.currentSpeed = progress
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, SettingViewModelFactory(application, arguments)).get(JoystickSettingViewModel::class.java)
        val binding: ActivityJoystickSettingBinding = DataBindingUtil.setContentView(this, R.layout.activity_joystick_setting)
        binding.setViewModel(viewModel)
        // The lambda ignores which view was clicked, so any click reported through this handler
        // opens the speed dialog.
        binding.setClickHandler { speedButton -> onSpeedClick()  }
    }
}
