/*
 * Hosts the pitching screen, wiring two joysticks, a launch button and a pixel draw board to
 * PitchingAutoViewModel. The progress joystick goes to joystick, the other joystick to
 * moveJoystick, and the launch button to launchBoll, each after stopping the circle menu. Draw
 * board edits go to the view model, whose boardsLiveData is fed back into the draw board. A
 * listener for 115 fills binding.selectedIndex, which stopHeartbeat resets to 0, and finish saves
 * the current board position and asks for a sync.
 */
package com.cyvizo.next.ui.pitchingauto

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import cc.makeblock.customview.DrawBoardLayout
import cc.makeblock.makeblock.analytics.event.EventTracker
import com.cyvizo.common.response.ResponseListener
import com.cyvizo.common.response.ResponseManager
import com.cyvizo.next.R
import com.cyvizo.next.binding.LaunchCarActivityBinding
import com.cyvizo.next.ui.CircleMenuHelper
import com.cyvizo.next.ui.NextActivity
import com.cyvizo.next.ui.NextMenuHelper

class PitchingAutoActivity : NextActivity() {
    private lateinit var viewModel: PitchingAutoViewModel
    private lateinit var binding: LaunchCarActivityBinding
    private lateinit var circleMenuHelper: CircleMenuHelper

    private fun initMenus() {
        val menuLayout = binding.menuLayout
        setupDrawer(menuLayout)
        val circleRecyclerView = binding.menuRecyclerView
        // Stored because refreshCircleMenu stops it on every control input, so initMenus must run
        // before setViewListener.
        circleMenuHelper = CircleMenuHelper(circleRecyclerView, 3)
        val nextMenu = binding.nextMenu
        NextMenuHelper(nextMenu, 3)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(PitchingAutoViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.next_launch_car_activity)

        initMenus()
        setViewListener()
        observeData()

        EventTracker.getInstance().onEvent("KEY_MOTIONBLOCK_FORM_pitching_auto")
    }

    private fun setViewListener() {
        binding.progressJoyStick.setJoystickMoveListener { status, progressR ->
            refreshCircleMenu()
            viewModel.joystick(status, progressR)
        }
        binding.joyStick.setJoystickListener { status, progressR ->
            refreshCircleMenu()
            viewModel.moveJoystick(status, progressR)
        }
        binding.handleLaunch.setOnClickListener {
            refreshCircleMenu()
            viewModel.launchBoll()
        }
        // A single pixel edit reaches the view model only as a cell selection; this screen has no
        // preview view to update.
        binding.drawBoard.drawBoardLayout.setPixelChangeListener { row, column, value -> viewModel.selectCell(row, column, value) }
        binding.toolBar.findViewById<ImageView>(R.id.next_more).setOnClickListener { binding.menuLayout.openDrawer(Gravity.END) }
        // The expression button reveals the draw board by making it visible.
        binding.toolBar.findViewById<ImageView>(R.id.expression_btn).setOnClickListener {
            binding.drawBoard.drawBoardLayout.apply {
                visibility = View.VISIBLE
            }
        }
        binding.drawBoard.drawBoardLayout.setListener(object : DrawBoardLayout.BoardListener {
            override fun onBoardChanged(value: Array<BooleanArray>) {
                viewModel.sendBoard(value)
            }

            override fun onReset() {
                viewModel.addEmptyBoard()
            }
        })
    }

    private fun observeData() {
        ResponseManager.registerWithLifecycle(ResponseListener<Int>(115, response = {
            binding.selectedIndex = it
        }), lifecycle)
        viewModel.boardsLiveData.observe(this) {
            // Boards are passed straight to the draw board, including null or empty ones.
            binding.drawBoard.drawBoardLayout.setData(it)
        }
    }

    private fun refreshCircleMenu() {
        circleMenuHelper.stopRunning()
    }

    override fun stopHeartbeat() {
        super.stopHeartbeat()
        binding.selectedIndex = 0
    }

    override fun finish() {
        super.finish()
        // Inside apply, currentPosition is the draw board layout's, so the board shown at close is
        // saved before syncIfConnected.
        binding.drawBoard.drawBoardLayout.apply {
            viewModel.saveBoard(currentPosition)
        }
        viewModel.syncIfConnected()
    }
}
