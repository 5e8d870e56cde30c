/*
 * Shows the Mega line-following screen. It supplies a MegaFollowLineViewModel to the base
 * activity, inflates the Mega line-follow layout with data binding and binds that model, so the
 * model's start, stop and isStopped drive the screen.
 */
package com.cyvizo.mbotseries.ui.followline;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.databinding.MegaFollowLineActivityBinding;
import com.cyvizo.mbotseries.ui.PlaygroundActivity;

public class MegaFollowLineActivity extends PlaygroundActivity<MegaFollowLineViewModel> {

    private MegaFollowLineActivityBinding binding;

    @Override
    protected MegaFollowLineViewModel createModel() {
        return new MegaFollowLineViewModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.mbotseries_mega_follow_line_activity);
        binding.setViewModel(model);
    }
}
