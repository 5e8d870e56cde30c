/*
 * Runs the gorilla control screen with two joysticks. The bound left stick and a horizontal right
 * stick found by id each stop the circle menu and forward their angle and power to
 * GorillaViewModel. A pixel draw board reports cell and board edits to the view model and shows
 * its boardsLiveData. The electricity value comes from a response listener. onCreate wires menus,
 * listeners and observers after creating the view model and binding, and finish saves the board
 * position and then syncs.
 */
package com.cyvizo.next.ui.gorilla

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import cc.makeblock.customview.DrawBoardLayout
import cc.makeblock.customview.Joystick
import cc.makeblock.makeblock.analytics.event.EventTracker
import com.cyvizo.common.response.ResponseListener
import com.cyvizo.common.response.ResponseManager
import com.cyvizo.next.R
import com.cyvizo.next.binding.BigHandMonsterActivityBinding
import com.cyvizo.next.customview.HorizontalJoyStick
import com.cyvizo.next.ui.CircleMenuHelper
import com.cyvizo.next.ui.NextActivity
import com.cyvizo.next.ui.NextMenuHelper

class GorillaActivity : NextActivity() {
    private lateinit var binding: BigHandMonsterActivityBinding
    private lateinit var viewModel: GorillaViewModel
    private lateinit var circleMenuHelper: CircleMenuHelper

    private fun setupMenu() {
        setupDrawer(binding.menuLayout)

        // Held in a field because both joystick handlers stop it through hideCircleMenu. setupMenu
        // must run before setViewListeners so this lateinit field is set.
        circleMenuHelper = CircleMenuHelper(binding.menuRecyclerView, 5)
        NextMenuHelper(binding.nextMenu, 5)
    }

    private fun observeData() {

        // Each Int received by this listener, created with 115, is written to the binding's
        // electricity value. The registration follows the activity lifecycle.
        val electricDisposable = ResponseListener<Int>(115) {
            binding.electricity = it
        }
        ResponseManager.registerWithLifecycle(electricDisposable, lifecycle)
        viewModel.boardsLiveData.observe(this, {
            binding.drawBoard.drawBoardLayout.setData(it)
        })
    }

    private fun setViewListeners() {
        binding.joystick.setJoystickMoveListener { angle, power ->
            hideCircleMenu()
            viewModel.moveLeftJoystick(angle, power)
        }
        // The right stick is looked up by id instead of through the binding. It takes a
        // Joystick.JoystickListener object rather than the move-listener lambda used for the left
        // stick.
        findViewById<HorizontalJoyStick>(R.id.rightJoyStick)
            .setJoystickListener(object : Joystick.JoystickListener {
                override fun onJoystickMoved(angle: Int, percent: Float) {
                    hideCircleMenu()
                    viewModel.moveRightJoystick(angle, percent)
                }
            })
        binding.toolBar.findViewById<ImageView>(R.id.next_more)
            .setOnClickListener { binding.menuLayout.openDrawer(Gravity.END) }
        binding.toolBar.findViewById<ImageView>(R.id.expression_btn)
            .setOnClickListener { binding.drawBoard.drawBoardLayout.visibility = View.VISIBLE }
        // Whole-board edits are sent as a grid of booleans, while a reset asks the view model to
        // add an empty board.
        binding.drawBoard.drawBoardLayout.setListener(object : DrawBoardLayout.BoardListener {
            override fun onBoardChanged(newBoard: Array<BooleanArray>) {
                viewModel.sendBoard(newBoard)
            }

            override fun onReset() {
                viewModel.addEmptyBoard()
            }
        })
        binding.drawBoard.drawBoardLayout.setPixelChangeListener(object :
            DrawBoardLayout.PixelChangeListener {
            override fun onPixelChanged(pos: Int, row: Int, `val`: Boolean) {
                viewModel.selectCell(pos, row, `val`)
            }
        })

    }

    private fun hideCircleMenu() {
        circleMenuHelper.stopRunning()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model and binding exist before setup because every listener and observer below
        // uses them.
        viewModel = ViewModelProviders.of(this).get(GorillaViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.next_big_hand_monster_activity)

        setupMenu()
        setViewListeners()
        observeData()

        EventTracker.getInstance()
            .onEvent("KEY_MOTIONBLOCK_FORM_gorilla")
    }

    override fun stopHeartbeat() {
        super.stopHeartbeat()
        // Zeroes the electricity value once the heartbeat stops, so no stale reading stays on
        // screen.
        binding.electricity = 0
    }

    override fun finish() {
        super.finish()

        // The position is read after super.finish(), while the view is still reachable, and saved
        // before syncIfConnected runs.
        viewModel.saveBoard(binding.drawBoard.drawBoardLayout.currentPosition)
        viewModel.syncIfConnected()
    }
}
