/*
 * Hosts the sprint settings screen, where the user sets a speed level and a duration. A
 * SprintSettingViewModel is created through SettingViewModelFactory with the inherited arguments
 * and bound to activity_sprint_setting. The binding's clickListener opens the speed dialog and its
 * backListener opens the duration dialog. Both dialogs are preselected with the current index from
 * the view model and hand the selection back through a view model setter.
 */
package cc.makeblock.makeblock.scene.laboratory

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.databinding.ActivitySprintSettingBinding
import cc.makeblock.makeblock.viewmodel.laboratory.SettingViewModelFactory
import cc.makeblock.makeblock.viewmodel.laboratory.SprintSettingViewModel

class SprintSettingActivity : LaboratorySettingActivity() {

    private lateinit var viewModel: SprintSettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, SettingViewModelFactory(application, arguments))
            .get(SprintSettingViewModel::class.java)

        val binding: ActivitySprintSettingBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_sprint_setting)
        binding.viewModel = viewModel
        binding.clickListener = View.OnClickListener {
            showSpeedDialog()
        }
        // Despite its name, backListener opens the duration picker rather than navigating back.
        binding.backListener = View.OnClickListener {
            showDurationDialog()
        }
    }

    private fun showDurationDialog() {
        LaboratorySettingDialog.showDurationDialog(
            this,
            viewModel.getDurationOptions(),
            viewModel.getDurationIndex()
        ) {
            viewModel.setDurationSeconds(it)
        }
    }

    private fun showSpeedDialog() {
        LaboratorySettingDialog.showSpeedDialog(
            this,
            viewModel.getSpeedIndex()
        ) {
            viewModel.setSpeedLevel(it)
        }
    }
}
