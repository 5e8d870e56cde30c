/*
 * Drives a connected device from a joystick and a grid drawing board, handing both kinds of input
 * to DrawBoardViewModel. onCreate builds the view model and the binding, and wires view callbacks
 * into the view model. It also wires the view model's board list back into the board layout and
 * the preview panel. finish deletes the board being edited and resets the view model.
 */
package com.cyvizo.codey.ui.controller;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cc.makeblock.bean.DrawBoardData;
import cc.makeblock.customview.DrawBoardLayout;
import cc.makeblock.customview.Joystick;
import cc.makeblock.makeblock.analytics.event.EventTracker;

import com.cyvizo.codey.R;
import com.cyvizo.codey.databinding.CodeControllerActivityBinding;
import com.cyvizo.codey.ui.OnlineHelper;
import com.cyvizo.common.base.NotifyBluetoothActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ControllerActivity extends NotifyBluetoothActivity {

    private CodeControllerActivityBinding binding;
    private DrawBoardViewModel viewModel;

    private void initObservers() {
        viewModel.getBoardsLiveData().observe(this, new Observer<List<DrawBoardData>>() {
            @Override
            public void onChanged(@Nullable List<DrawBoardData> drawBoardData) {
                // A null or empty list blanks the preview panel. The list is still passed to
                // setData below, so the layout is updated even when it holds no boards.
                if (drawBoardData == null || drawBoardData.size() == 0) {
                    binding.drawPanel.setCellValues(null);
                }
                binding.drawBoardLayout.setData(drawBoardData);
            }
        });

        new OnlineHelper(this).setOnlineSuccess(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // After OnlineHelper reports success, the board at the layout's current position
                // is selected 1200 ms later. The position is read when the delay ends, not when
                // success arrives.
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.selectBoard(binding.drawBoardLayout.getCurrentPosition());
                    }
                }, 1200);
                return null;
            }
        });
    }

    private void bindListeners() {
        binding.drawBoardLayout.setListener(new DrawBoardLayout.BoardListener() {
            @Override
            public void onBoardChanged(boolean[][] board) {
                // Each edit updates the preview panel before the same board is handed to the view
                // model.
                binding.drawPanel.setCellValues(board);
                viewModel.sendBoard(board);
            }

            @Override
            public void onReset() {
                viewModel.addBoard();
            }
        });

        binding.drawPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDrawBoard();
            }
        });

        binding.joystick.setJoystickListener(new Joystick.JoystickListener() {
            @Override
            public void onJoystickMoved(int quadrant, float angle) {
                viewModel.moveJoystick(quadrant, angle);
                // The progress view receives the raw joystick angle, the same value passed to
                // moveJoystick.
                binding.progressView.setProgress(angle);
            }
        });
    }

    private void showDrawBoard() {
        binding.drawBoardLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        super.finish();
        // viewModel is null only if finish runs before onCreate has assigned it. The cleanup runs
        // after super.finish, so it happens while the activity is already finishing.
        if (viewModel != null) {
            viewModel.reset();
            viewModel.deleteBoard(binding.drawBoardLayout.getCurrentPosition());
            binding.setCancel(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is obtained before the layout is bound, because setController needs it.
        viewModel = ViewModelProviders.of(this).get(DrawBoardViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.codey_controller_activity);
        binding.setController(viewModel);

        bindListeners();
        initObservers();

        EventTracker.getInstance().onEvent("KEY_CODEY_CONTROL");
    }
}
