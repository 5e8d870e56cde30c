/*
 * Ranger obstacle-avoidance screen: the base class builds a RangerAvoidModel, and this class
 * inflates the data-bound layout and hands it that model.
 */
package com.cyvizo.mbotseries.ui.avoid;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.databinding.RangerAvoidActivityBinding;
import com.cyvizo.mbotseries.ui.PlaygroundActivity;

public class AvoidActivity extends PlaygroundActivity<RangerAvoidModel> {

    @Override
    protected RangerAvoidModel createModel() {
        return new RangerAvoidModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come first, because the base onCreate creates the model that is bound below.
        super.onCreate(savedInstanceState);
        RangerAvoidActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.mbotseries_ranger_avoid_activity);
        binding.setViewModel(model);
    }
}
