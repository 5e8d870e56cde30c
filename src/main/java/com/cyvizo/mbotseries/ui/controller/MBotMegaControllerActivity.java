/*
 * Remote-control screen for the mBot Mega with a drive joystick, a horizontal joystick, a color
 * seek bar and two speed tabs. A speed scale of 0.3 in slow mode or 1 in normal mode multiplies
 * each joystick strength before it reaches MegaControlViewModel. The saved mode is read when the
 * screen opens; choosing slow saves at once, while choosing normal goes through a charge dialog
 * whose callback saves and applies it.
 */
package com.cyvizo.mbotseries.ui.controller;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import cc.makeblock.customview.Joystick;
import cc.makeblock.makeblock.engine.utils.EngineUtils;

import com.cyvizo.common.base.NotifyBluetoothActivity;
import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.customview.ColorSeekBar;
import com.cyvizo.mbotseries.databinding.MbotMegaControllerActivityBinding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public class MBotMegaControllerActivity extends NotifyBluetoothActivity {
    private MbotMegaControllerActivityBinding binding;
    private MegaControlViewModel viewModel;
    /**
     * Multiplier on joystick strength: a strength of 0.8 is sent as 0.24 in slow mode.
     */
    private float speedScale = 1f;

    private void setSlowMode() {
        speedScale = 0.3f;//慢速模式
        binding.firstTabText.activateStyle();
        binding.secondTabText.deactivateStyle();
    }

    private void setNormalMode() {
        speedScale = 1f;//正常速度
        binding.secondTabText.activateStyle();
        binding.firstTabText.deactivateStyle();
    }

    private void applySpeedMode() {
        // Saved speed mode 0 selects slow; any other value selects normal.
        boolean beginnerMode = EngineUtils.getSpeedMode() == 0;
        if (beginnerMode) {
            setSlowMode();
        } else {
            setNormalMode();
        }
    }

    private void bindListeners() {
        binding.joystick.setJoystickListener(new Joystick.JoystickListener() {
            @Override
            public void onJoystickMoved(int angle, float dependency) {
                // The view model gets the scaled strength while the progress view shows the raw
                // one.
                viewModel.moveJoystick(angle, speedScale * dependency);
                binding.progressView.setProgress(dependency);
            }
        });

        binding.horizontalJoystick.setJoystickListener(new Joystick.JoystickListener() {
            @Override
            public void onJoystickMoved(int angle, float dependency) {
                // The horizontal joystick drives moveAxis with the same scaling.
                viewModel.moveAxis(angle, dependency * speedScale);
            }
        });

        binding.colorSeekBar.setOnSeekBarChangeListener(new ColorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(float value) {
                viewModel.setProgress(value);
            }

            @Override
            public void onStartTrackingTouch() {

            }

            @Override
            public void onStopTrackingTouch() {

            }
        });

        binding.firstTabText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EngineUtils.setSpeedMode(0);
                setSlowMode();
            }
        });

        binding.secondTabText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when not already in normal mode, so tapping the active tab opens no
                // dialog.
                if (speedScale != 1f) {
                    showChargeDialog();
                }
            }
        });
    }

    private void showChargeDialog() {
        String tag = "charge_dialog";
        // Looking up the tag first keeps repeated taps from stacking a second dialog while one is
        // shown.
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            MegaChargeDialog dialog = new MegaChargeDialog(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    EngineUtils.setSpeedMode(1);
                    setNormalMode();
                    return null;
                }
            });
            dialog.show(getSupportFragmentManager(), tag);
        }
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

        viewModel = ViewModelProviders.of(this).get(MegaControlViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.mbotseries_controller_mbot_mega_activity);
        // Needs binding to be set, because both modes restyle the tab views.
        applySpeedMode();
        bindListeners();
        initExtras();
    }

    private void initExtras() {
    }


}
