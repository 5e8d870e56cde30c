/*
 * Hosts the turn settings screen, which has a single click handler for the turn direction. A
 * TurnSettingViewModel is created through SettingViewModelFactory with the inherited arguments and
 * bound to activity_turn_setting. A click on the bound clickListener opens
 * LaboratorySettingDialog.showTurnDialog preselected with the view model's currentDirection, and
 * the chosen direction is written back through updateDirection, so the view model remains the only
 * holder of the setting.
 */
package cc.makeblock.makeblock.scene.laboratory

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.databinding.TurnSettingBinding
import cc.makeblock.makeblock.viewmodel.laboratory.SettingViewModelFactory
import cc.makeblock.makeblock.viewmodel.laboratory.TurnSettingViewModel

class TurnSettingActivity : LaboratorySettingActivity() {

    private lateinit var viewModel: TurnSettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, SettingViewModelFactory(application, arguments))
            .get(TurnSettingViewModel::class.java)
        val binding: TurnSettingBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_turn_setting)
        binding.viewModel = viewModel
        binding.clickListener = View.OnClickListener {
            showDirectionDialog()
        }
    }

    private fun showDirectionDialog() {
        LaboratorySettingDialog.showTurnDialog(
            this,
            viewModel.currentDirection
        ) {
            viewModel.updateDirection(it)
        }
    }

    private fun doNothing() {

    }
}
