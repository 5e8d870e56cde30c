/*
 * Shows the Ranger line-following screen. It supplies a FollowLineViewModel to the base
 * PlaygroundActivity, inflates the line-follow layout with data binding, and hands that model to
 * the binding. The layout's bindings can then reach start, stop and isStopped.
 */
package com.cyvizo.mbotseries.ui.followline;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.databinding.FollowLineActivityBinding;
import com.cyvizo.mbotseries.ui.PlaygroundActivity;

public class FollowLineActivity extends PlaygroundActivity<FollowLineViewModel> {
    private FollowLineActivityBinding binding;

    @Override
    protected FollowLineViewModel createModel() {
        return new FollowLineViewModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mbotseries_ranger_follow_line_activity);
        binding.setViewModel(model);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
