/*
 * Shows a port picker for the setting identified by the inherited name. The PortViewModel comes
 * from SettingViewModelFactory, and the header text is the string resource WidgetDialog.labelOf
 * returns for that name. Four SelectPortView widgets are kept in sync with portLiveData: whenever
 * the observed port changes, each widget is checked only when its own port equals the new value.
 */
package cc.makeblock.makeblock.scene.laboratory

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.customview.laboratory.SelectPortView
import cc.makeblock.makeblock.databinding.SelectPortBinding
import cc.makeblock.makeblock.viewmodel.laboratory.PortViewModel
import cc.makeblock.makeblock.viewmodel.laboratory.SettingViewModelFactory

class SelectPortActivity : LaboratorySettingActivity() {

    private lateinit var mViewModel: PortViewModel

    private lateinit var selectPortViews: List<SelectPortView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProviders.of(this, SettingViewModelFactory(application, arguments))
            .get(PortViewModel::class.java)
        val binding: SelectPortBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_select_port)
        binding.viewModel = mViewModel
        binding.text = getString(WidgetDialog.labelOf(name))
        selectPortViews = listOf(binding.port1, binding.port2, binding.port3, binding.port4)
        mViewModel.portLiveData.observe(this, Observer { p ->
            selectPortViews.forEach {
                val port = it.port
                // A null value clears all four widgets. The explicit null check keeps a widget
                // whose port is also null from being checked by the equality.
                it.isChecked = p != null && port == p
            }
        })
    }
}
