/*
 * Hosts the gradient setting screen. It builds a LightGradientViewModel from the setting
 * arguments, binds it to the layout and keeps seven colour views in step with the view model's
 * selected index. Each emission of colorIndexLiveData checks the views whose index matches and
 * unchecks the rest.
 */
package cc.makeblock.makeblock.scene.laboratory

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.customview.laboratory.SelectColorImageView
import cc.makeblock.makeblock.databinding.GradientSettingBinding
import cc.makeblock.makeblock.viewmodel.laboratory.LightGradientViewModel
import cc.makeblock.makeblock.viewmodel.laboratory.SettingViewModelFactory

class GradientSettingActivity : LaboratorySettingActivity() {

    private lateinit var viewModel: LightGradientViewModel

    private lateinit var skillViews :MutableList<SelectColorImageView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, SettingViewModelFactory(application, arguments)).get(LightGradientViewModel::class.java)
        val binding: GradientSettingBinding = DataBindingUtil.setContentView(this, R.layout.activity_gradient_setting)
        binding.setViewModel(viewModel)

        // Order in this list does not affect selection, since matching uses each view's own index.
        skillViews = mutableListOf<SelectColorImageView>(binding.colorView1,binding.colorView2,binding.colorView3,binding.colorView4,binding.colorView5,binding.colorView6,binding.colorView7)
        // The activity is the lifecycle owner, so updates reach the views only while it is active.
        viewModel.colorIndexLiveData.observe(this, Observer { t ->
            for (view: SelectColorImageView in skillViews) {
                // A null index unchecks every view, and so does an index that matches no view.
                if (t != null && view.index == t!!) {
                    view.isChecked = true
                } else {
                    view.isChecked = false
                }
            }
        });
    }
}
