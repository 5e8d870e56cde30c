/*
 * Shows the light detector setting screen and binds a PortViewModel built from the application and
 * the activity's arguments. It keeps the port selectors A, D and E in sync with the view model:
 * whenever portLiveData changes, only the selector whose port equals the new value is checked.
 */
package cc.makeblock.makeblock.scene.laboratory

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.customview.laboratory.SelectPortView
import cc.makeblock.makeblock.databinding.ActivityLightDetectorSettingBinding
import cc.makeblock.makeblock.viewmodel.laboratory.PortViewModel
import cc.makeblock.makeblock.viewmodel.laboratory.SettingViewModelFactory

class LightDetectorSettingActivity : LaboratorySettingActivity() {

    private lateinit var viewModel: PortViewModel
    private lateinit var selectPortViews: List<SelectPortView>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory passes the inherited arguments, so the view model starts from whatever
        // settings this activity was opened with.
        val factory = SettingViewModelFactory(application, arguments)
        viewModel = ViewModelProviders.of(this, factory).get(PortViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ActivityLightDetectorSettingBinding>(this, R.layout.activity_light_detector_setting)
        binding.viewModel = viewModel

        selectPortViews = listOf<SelectPortView>(binding.portA, binding.portD, binding.portE)
        viewModel.portLiveData.observe(this, Observer<Int> { port ->
            selectPortViews.forEach {
                // A null port, or one matching none of the three views, leaves every selector
                // unchecked.
                it.isChecked = port != null && it.port == port
            }
        })
    }

}
