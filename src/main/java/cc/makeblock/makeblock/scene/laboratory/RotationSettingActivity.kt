/*
 * Hosts the rotation settings screen. A RotationSettingViewModel is obtained through
 * SettingViewModelFactory with the application and the inherited arguments, bound to the
 * activity_rotation_setting layout, and the layout's direction and duration clicks open dialogs
 * from LaboratorySettingDialog. Each dialog is preselected from the view model's current value and
 * passes the user's choice back to a view model setter, so the view model holds the setting state
 * and the binding only displays it.
 */
package cc.makeblock.makeblock.scene.laboratory

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.databinding.ActivityRotationSettingBinding
import cc.makeblock.makeblock.viewmodel.laboratory.RotationSettingViewModel
import cc.makeblock.makeblock.viewmodel.laboratory.SettingViewModelFactory

class RotationSettingActivity : LaboratorySettingActivity() {

    private lateinit var viewModel: RotationSettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before the binding is created, because binding.viewModel reads the
        // field. ViewModelProviders keeps the instance across configuration changes, so values
        // chosen in a dialog survive the activity being recreated.
        viewModel = ViewModelProviders.of(this, SettingViewModelFactory(application, arguments))
            .get(RotationSettingViewModel::class.java)
        val binding: ActivityRotationSettingBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_rotation_setting)
        binding.viewModel = viewModel
        binding.directionClickListener = View.OnClickListener {
            showRotationDialog()
        }
        binding.durationClickListener = View.OnClickListener {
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

    private fun showRotationDialog() {
        LaboratorySettingDialog.showRotationDialog(
            this,
            viewModel.currentDirection
        ) {
            viewModel.setDirection(it)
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
