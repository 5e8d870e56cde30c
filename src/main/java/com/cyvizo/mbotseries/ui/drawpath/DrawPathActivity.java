/*
 * Hosts the draw-and-run screen and picks one of three view models by robot type: mBot, then
 * mBot2, otherwise Ranger. onCreate inflates the matching layout and binds the model, casting to
 * the type that createModel chose. finish releases whichever model was built so driving stops and
 * its path is cleared. A first-use guide overlay is added once per guide key.
 */
package com.cyvizo.mbotseries.ui.drawpath;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cc.makeblock.makeblock.engine.utils.EngineUtils;

import com.cyvizo.common.repository.MKRepository;
import com.cyvizo.common.view.UserGuideCoverView;
import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.databinding.DrawPathActivityBinding;
import com.cyvizo.mbotseries.databinding.Mbot2DrawPathActivityBinding;
import com.cyvizo.mbotseries.databinding.RangerDrawPathActivityBinding;
import com.cyvizo.mbotseries.ui.ControlModel;
import com.cyvizo.mbotseries.ui.PlaygroundActivity;

public class DrawPathActivity extends PlaygroundActivity<ControlModel> {

    private boolean isMBotDevice() {
        return MKRepository.instance.isMbot();
    }

    private boolean isMBot2Device() {
        return MKRepository.instance.isMbot2();
    }

    @Override
    protected ControlModel createModel() {
        // The mBot check runs first, so a repository reporting both types gets the mBot model.
        if (isMBotDevice()) {
            return new MBotDrawPathViewModel();
        }

        if (isMBot2Device()) {
            return new Mbot2DrawPathViewModel();
        }

        return new RangerDrawPathViewModel();
    }

    @Override
    public void finish() {
        super.finish();
        // Only the three draw-path types are released; any other model is left untouched.
        if (model instanceof MBotDrawPathViewModel) {
            ((MBotDrawPathViewModel) model).release();
        } else if (model instanceof Mbot2DrawPathViewModel) {
            ((Mbot2DrawPathViewModel) model).release();
        } else if (model instanceof RangerDrawPathViewModel) {
            ((RangerDrawPathViewModel) model).release();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same checks as createModel pick the layout, so each cast holds only while the
        // repository answers as it did when the model was built.
        if (isMBotDevice()) {
            DrawPathActivityBinding binding = DataBindingUtil.setContentView(this,
                    R.layout.mbotseries_draw_path_activity);
            binding.setViewModel((MBotDrawPathViewModel) model);
        } else if (isMBot2Device()) {
            Mbot2DrawPathActivityBinding binding = DataBindingUtil.setContentView(this,
                    R.layout.mbotseries_mbot2_draw_path_activity);
            binding.setViewModel((Mbot2DrawPathViewModel) model);
        } else {
            RangerDrawPathActivityBinding binding = DataBindingUtil.setContentView(this,
                    R.layout.mbotseries_ranger_draw_path_activity);
            binding.setViewModel((RangerDrawPathViewModel) model);
        }
        showGuideIfNeeded();
    }

    private void showGuideIfNeeded() {
        // The guide is marked shown right after it is added, so it appears once for the key
        // whether or not the user finishes it.
        if (!EngineUtils.isUserGuideShown(EngineUtils.getUserGuideKey())) {
            final UserGuideCoverView guideView = new UserGuideCoverView(this);
            guideView.setLayoutIds(
                    new int[]{R.layout.mbotseries_guide_draw_and_run_layout});
            addContentView(guideView, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
            EngineUtils.markUserGuideShown(EngineUtils.getUserGuideKey());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
