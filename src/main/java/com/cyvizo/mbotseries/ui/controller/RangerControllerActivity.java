/*
 * Ranger remote-control screen whose model is a RangerControlViewModel, created through the base
 * class factory and bound to the layout as its view model.
 */
package com.cyvizo.mbotseries.ui.controller;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.databinding.RangerControllerActivityBinding;
import com.cyvizo.mbotseries.ui.ControlModel;
import com.cyvizo.mbotseries.ui.PlaygroundActivity;

public class RangerControllerActivity extends PlaygroundActivity<ControlModel> {
    @Override
    protected ControlModel createModel() {
        return new RangerControlViewModel();
    }

    @Override
    public void finish() {
        // After the base finish, the model is cast back to RangerControlViewModel and reset.
        super.finish();
        ((RangerControlViewModel) model).reset();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RangerControllerActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.mbotseries_ranger_controller_activity);

        // The cast holds because createModel returns this type.
        RangerControlViewModel viewModel = (RangerControlViewModel) model;

        binding.setViewModel(viewModel);
    }
}
