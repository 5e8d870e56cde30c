/*
 * Remote-control screen for the mBot 2: it obtains an activity-scoped ControlViewModel, inflates
 * the data-bound layout and routes each touch widget to one view-model call. The joystick forwards
 * its angle and strength and also shows the strength on a progress view, the six skill buttons map
 * to playback start, pause, stop, resume, reset and clear, and the color seek bar forwards its
 * value. Finishing the screen stops joystick motion.
 */
package com.cyvizo.mbotseries.ui.controller;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import cc.makeblock.customview.Joystick;

import com.cyvizo.common.base.NotifyBluetoothActivity;
import com.cyvizo.common.view.SkillView;
import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.customview.ColorSeekBar;
import com.cyvizo.mbotseries.databinding.ControllerMbot2ActivityBinding;

/**
 * 2.0 control view
 */
public class MBot2ControllerActivity extends NotifyBluetoothActivity {
    private ControllerMbot2ActivityBinding binding;
    /**
     * Obtained through ViewModelProviders, so the same instance survives configuration changes of
     * this activity.
     */
    private ControlViewModel viewModel;

    private void bindListeners() {
        binding.setSkillFinishListener(new SkillView.SkillFinishListener() {
            @Override
            public void onSkillFinished() {

            }
        });

        binding.joystick.setJoystickListener(new Joystick.JoystickListener() {
            @Override
            public void onJoystickMoved(int angle, float dependency) {
                // The raw strength goes to the view model unscaled, and the same value drives the
                // progress indicator.
                viewModel.moveJoystick(angle, dependency);
                binding.joystickProgress.setProgress(dependency);
            }
        });

        // The buttons are not wired in their numbered order: button three stops and button four
        // resumes playback.
        binding.skillViewThree.setOnSkillTriggerListener(new SkillView.SkillListener() {
            @Override
            public void onSkillTriggered() {
                viewModel.stopPlayback();
            }
        });
        binding.skillViewFour.setOnSkillTriggerListener(new SkillView.SkillListener() {
            @Override
            public void onSkillTriggered() {
                viewModel.resumePlayback();
            }
        });
        binding.skillViewFive.setOnSkillTriggerListener(new SkillView.SkillListener() {
            @Override
            public void onSkillTriggered() {
                viewModel.resetPlayback();
            }
        });
        binding.skillViewTwo.setOnSkillTriggerListener(new SkillView.SkillListener() {
            @Override
            public void onSkillTriggered() {
                viewModel.pausePlayback();
            }
        });
        binding.skillViewOne.setOnSkillTriggerListener(new SkillView.SkillListener() {
            @Override
            public void onSkillTriggered() {
                viewModel.startPlayback();
            }
        });
        binding.skillViewSix.setOnSkillTriggerListener(new SkillView.SkillListener() {
            @Override
            public void onSkillTriggered() {
                viewModel.clearPlayback();
            }
        });
        binding.colorSeekBar.setOnSeekBarChangeListener(new ColorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(float value) {
                // Passes the float value straight to the view model; touch start and stop are not
                // acted on.
                viewModel.setProgress(value);
            }

            @Override
            public void onStartTrackingTouch() {

            }

            @Override
            public void onStopTrackingTouch() {

            }
        });
    }

    private void initState() {
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after the base finish so that driving halts when the screen is left.
        viewModel.stopJoystick();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(ControlViewModel.class);

        // binding must be assigned before bindListeners, which dereferences it immediately.
        binding = DataBindingUtil.setContentView(this, R.layout.mbotseries_controller_mbot2_activity);

        bindListeners();
        initState();
    }
}
