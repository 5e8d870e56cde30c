/*
 * Provides the fighting-robot control screen. It wires the toolbar, side drawer, pixel draw board,
 * left joystick, rotate stick and two fist buttons to FighterViewModel, which turns each input
 * into an instruction. Data flows back two ways: the view model's board list fills the draw board,
 * and response code 115 updates the electricity value in the binding. onCreate must create the
 * view model and the binding before the setup methods run, because they all read these lateinit
 * properties. When the screen finishes, it saves the current board position and syncs.
 */
package com.cyvizo.next.ui.fighter

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cc.makeblock.customview.DrawBoardLayout
import cc.makeblock.customview.Joystick
import cc.makeblock.makeblock.analytics.event.EventTracker
import com.cyvizo.common.response.ResponseListener
import com.cyvizo.common.response.ResponseManager
import com.cyvizo.next.R
import com.cyvizo.next.binding.FightingRobotActivityBinding
import com.cyvizo.next.ui.CircleMenuHelper
import com.cyvizo.next.ui.NextActivity
import com.cyvizo.next.ui.NextMenuHelper

class FighterActivity : NextActivity() {
    private lateinit var binding: FightingRobotActivityBinding
    private lateinit var viewModel: FighterViewModel
    /**
     * Assigned only in setupMenus. interruptCircleMenu reads it, so setupMenus has to run before
     * setupListeners registers any control callback.
     */
    private lateinit var circleMenuHelper: CircleMenuHelper

    private fun setupMenus() {
        val drawerLayout = binding.menuLayout
        setupDrawer(drawerLayout)
        val recyclerView = binding.menuRecyclerView
        circleMenuHelper = CircleMenuHelper(recyclerView, 4)
        val itemView = binding.nextMenu
        NextMenuHelper(itemView, 4)
    }

    private fun observeData() {
        // The listener is bound to the activity lifecycle, so it stops writing to the binding when
        // the screen goes away.
        ResponseManager.registerWithLifecycle(ResponseListener<Int>(115, response = {
            binding.electricity = it
        }), lifecycle)
        // Each emission replaces the draw board's data with the view model's current board list.
        viewModel.boardsLiveData.observe(this, Observer {
            binding.drawBoard.drawBoardLayout.setData(it)
        })
    }

    private fun setupListeners() {
        with(binding.commonToolbar) {
            findViewById<ImageView>(R.id.next_more).setOnClickListener {
                binding.menuLayout.openDrawer(Gravity.END)
            }
            findViewById<ImageView>(R.id.expression_btn).setOnClickListener {
                binding.drawBoard.drawBoardLayout.visibility = View.VISIBLE
            }
        }

        // A board edit sends the whole grid, while a reset asks the view model to append an empty
        // board.
        binding.drawBoard.drawBoardLayout.setListener(object : DrawBoardLayout.BoardListener{
            override fun onBoardChanged(value: Array<BooleanArray>) {
                viewModel.sendBoard(value)
            }

            override fun onReset() {
                viewModel.addEmptyBoard()
            }
        })
        binding.drawBoard.drawBoardLayout.setPixelChangeListener(object : DrawBoardLayout.PixelChangeListener{
            override fun onPixelChanged(x: Int, y: Int, checked: Boolean) {
                viewModel.selectCell(x, y, checked)
            }
        })

        // Every manual control first calls interruptCircleMenu. Joystick, punch or rotate input
        // therefore stops a running circle menu before the command goes out.
        binding.joystick.setJoystickMoveListener { angle, power
            ->
            interruptCircleMenu()
            viewModel.moveJoystick(angle, power)
        }
        binding.rightFist.setOnClickListener {
            interruptCircleMenu()
            viewModel.rightPunch()
        }
        binding.leftFist.setOnClickListener {
            interruptCircleMenu()
            viewModel.leftPunch()
        }

        binding.rotate.setJoystickListener(object : Joystick.JoystickListener {
            override fun onJoystickMoved(angle: Int, power: Float) {
                interruptCircleMenu()
                viewModel.rotate(angle, power)
            }
        })
    }

    private fun interruptCircleMenu() {
        circleMenuHelper.stopRunning()
    }

    override fun stopHeartbeat() {
        super.stopHeartbeat()
        // Clears the shown electricity so that a stale reading does not remain after the heartbeat
        // stops.
        binding.electricity = 0
    }

    override fun finish() {
        super.finish()
        // The board layout's currentPosition is passed in so the selected board is what gets
        // saved.
        viewModel.saveBoard(binding.drawBoard.drawBoardLayout.currentPosition)
        viewModel.syncIfConnected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These two assignments have to come before the setup calls. Otherwise reading the
        // lateinit viewModel or binding throws.
        viewModel = ViewModelProviders.of(this).get(FighterViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.next_fighting_robot_activity)
        setupMenus()
        setupListeners()
        observeData()
        EventTracker.getInstance().onEvent("KEY_MOTIONBLOCK_FORM_fighter")
    }
}
