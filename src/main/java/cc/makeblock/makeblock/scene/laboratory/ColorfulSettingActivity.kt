/*
 * Hosts the colour-picker setting screen. After the base class reads the setting extras, it builds
 * a LightColorPickerViewModel from those arguments and binds it to the layout through data
 * binding.
 */
package cc.makeblock.makeblock.scene.laboratory

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.databinding.ActivityColorfulSettingBinding
import cc.makeblock.makeblock.viewmodel.laboratory.LightColorPickerViewModel
import cc.makeblock.makeblock.viewmodel.laboratory.SettingViewModelFactory

class ColorfulSettingActivity : LaboratorySettingActivity() {

    private lateinit var viewModel: LightColorPickerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate must run first because it fills arguments. The provider keeps the same
        // view model across configuration changes, so the factory's arguments matter only on first
        // creation.
        viewModel = ViewModelProviders.of(this, SettingViewModelFactory(application, arguments)).get(LightColorPickerViewModel::class.java)
        val binding: ActivityColorfulSettingBinding = DataBindingUtil.setContentView(this, R.layout.activity_colorful_setting)
        binding.setViewModel(viewModel)
    }
}
