/*
 * mBot Mega obstacle-avoidance screen: the base class builds a MegaAvoidModel, and this class
 * inflates the data-bound layout and hands it that model.
 */
package com.cyvizo.mbotseries.ui.avoid;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.databinding.MegaAvoidActivityBinding;
import com.cyvizo.mbotseries.ui.PlaygroundActivity;

public class MBotMegaAvoidActivity extends PlaygroundActivity<MegaAvoidModel> {
    @Override
    protected MegaAvoidModel createModel() {
        return new MegaAvoidModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come first, because the base onCreate creates the model that is bound below.
        super.onCreate(savedInstanceState);
        MegaAvoidActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.mbotseries_mbot_mega_avoid_activity);
        binding.setViewModel(model);
    }
}
