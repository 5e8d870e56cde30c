/*
 * Remote-control screen for the original mBot that combines a joystick, buzzer, LED toggle and
 * motion buttons with a face drawing board. Drawings come from MBotControllerViewModel's LiveData,
 * which this activity observes to refill the board; each board edit updates the preview panel and
 * sends the grid to the robot at once. On connecting to an mBot, and when a skill finishes, the
 * current drawing is sent again, and finishing resets LED and motors and saves the drawings.
 */
package com.cyvizo.mbotseries.ui.controller;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cc.makeblock.bean.DrawBoardData;
import cc.makeblock.customview.DrawBoardLayout;
import cc.makeblock.customview.Joystick;

import com.cyvizo.common.base.NotifyBluetoothActivity;
import com.cyvizo.common.repository.MKRepository;
import com.cyvizo.common.view.SkillView;
import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.databinding.ControllerActivityBinding;

import java.util.List;

public class MBotControllerActivity extends NotifyBluetoothActivity {
    private ControllerActivityBinding binding;
    private MBotControllerViewModel viewModel;

    private void observeDrawings() {
        viewModel.drawings.observe(this, new Observer<List<DrawBoardData>>() {
            @Override
            public void onChanged(@Nullable List<DrawBoardData> drawBoardData) {
                // On a null or empty list the preview panel is cleared, but the list is still
                // passed on to the board layout.
                if (drawBoardData == null || drawBoardData.size() == 0) {
                    binding.drawPanel.setCellValues(null);
                }
                binding.drawBoardLayout.setData(drawBoardData);
            }
        });
    }


    private void bindListeners() {
        binding.setSkillFinishListener(new SkillView.SkillFinishListener() {
            @Override
            public void onSkillFinished() {
                // When a skill finishes, the drawing at the board's current position is shown on
                // the robot.
                viewModel.runDrawing(binding.drawBoardLayout.getCurrentPosition());
            }
        });

        binding.joystick.setJoystickListener(new Joystick.JoystickListener() {
            @Override
            public void onJoystickMoved(int angle, float dependency) {
                viewModel.moveJoystick(angle, dependency);
                binding.joystickProgress.setProgress(dependency);

            }
        });

        // Skill one calls runProgram, two pauseProgram and three resumeProgram; the view model
        // decides which motion command each sends.
        binding.skillViewOne.setOnSkillTriggerListener(new SkillView.SkillListener() {
            @Override
            public void onSkillTriggered() {
                viewModel.runProgram();
            }
        });

        binding.skillViewTwo.setOnSkillTriggerListener(new SkillView.SkillListener() {
            @Override
            public void onSkillTriggered() {
                viewModel.pauseProgram();
            }
        });

        binding.skillViewThree.setOnSkillTriggerListener(new SkillView.SkillListener() {
            @Override
            public void onSkillTriggered() {
                viewModel.resumeProgram();
            }
        });

        binding.secondaryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.toggleRunning();
            }
        });

        binding.backgroundImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.playBuzzer();
            }
        });

        binding.drawPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the small preview opens the full drawing board.
                binding.drawBoardLayout.setVisibility(View.VISIBLE);
            }
        });

        binding.drawBoardLayout.setListener(new DrawBoardLayout.BoardListener() {
            @Override
            public void onBoardChanged(boolean[][] cells) {
                // Each edit refreshes the preview and sends the whole grid, so the robot display
                // follows the board live.
                binding.drawPanel.setCellValues(cells);
                viewModel.sendGrid(cells);
            }

            @Override
            public void onReset() {
                // A reset inserts a blank drawing at the front of the list, which reaches the
                // board through the observed LiveData.
                viewModel.addBlankDrawing();
            }
        });
    }

    @Override
    protected void onConnectionChanged(boolean connected, String name) {
        super.onConnectionChanged(connected, name);

        // Only for an mBot connection: waits 1000 ms on the decor view's handler, then sends the
        // drawing at the current board position.
        if (connected && MKRepository.INSTANCE.isMbot()) {
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.runDrawing(binding.drawBoardLayout.getCurrentPosition());
                }
            }, 1000);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Resets LED and motors first, then saves with the current position so that drawing is
        // stored first in the list.
        viewModel.initInstruction();
        viewModel.saveDrawing(binding.drawBoardLayout.getCurrentPosition());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // bindListeners and observeDrawings both dereference viewModel and binding, so both are
        // set before those calls.
        viewModel = ViewModelProviders.of(this).get(MBotControllerViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.mbotseries_controller_activity);

        bindListeners();
        observeDrawings();
    }
}
