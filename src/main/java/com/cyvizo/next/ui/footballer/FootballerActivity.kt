/*
 * Runs the footballer control screen. Joystick moves and taps on the football image go to
 * FootballerViewModel as control commands. A pixel draw board reports cell edits, board edits and
 * resets to the view model, and shows whatever boardsLiveData publishes. onCreate must create the
 * view model and the binding before the menu, listener and observer setup runs. finish saves the
 * board position and then syncs.
 */
package com.cyvizo.next.ui.footballer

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
import com.cyvizo.next.binding.NextFootballcarActivityBinding
import com.cyvizo.next.ui.CircleMenuHelper
import com.cyvizo.next.ui.NextActivity
import com.cyvizo.next.ui.NextMenuHelper

class FootballerActivity : NextActivity() {
    private lateinit var viewModel: FootballerViewModel
    private lateinit var binding: NextFootballcarActivityBinding
    private lateinit var circleMenuHelper: CircleMenuHelper

    private fun setupMenus() {
        setupDrawer(binding.menuLayout)

        // Kept in a field because the football and joystick handlers call hideCircleMenu, which
        // stops it. This lateinit field must be set here, before any of those handlers can fire.
        circleMenuHelper = CircleMenuHelper(binding.menuRecyclerView, 2)
        NextMenuHelper(binding.nextMenu, 2)
    }

    private fun bindListeners() {

        binding.footballImage.setOnClickListener {
            hideCircleMenu()
            viewModel.shoot()
        }

        binding.toolbar.findViewById<ImageView>(R.id.next_more)
            .setOnClickListener { binding.menuLayout.openDrawer(Gravity.END) }
        binding.toolbar.findViewById<ImageView>(R.id.expression_btn)
            .setOnClickListener { binding.drawBoard.drawBoardLayout.visibility = View.VISIBLE }
        binding.drawBoard.drawBoardLayout.setListener(object : DrawBoardLayout.BoardListener {
            override fun onBoardChanged(newBoard: Array<BooleanArray>) {
                viewModel.sendBoard(newBoard)
            }

            override fun onReset() {
                viewModel.addEmptyBoard()
            }
        })
        // Single pixel toggles are forwarded with their position, row and new value, separately
        // from whole-board changes reported through onBoardChanged.
        binding.drawBoard.drawBoardLayout.setPixelChangeListener(object :
            DrawBoardLayout.PixelChangeListener {
            override fun onPixelChanged(pos: Int, row: Int, `val`: Boolean) {
                viewModel.selectCell(pos, row, `val`)
            }
        })
        binding.joystickWithProgress
            .setJoystickMoveListener { angle, power ->
                hideCircleMenu()
                viewModel.moveJoystick(angle, power)
            }
    }

    private fun observeData() {

        // The lambda writes each Int delivered to this listener, created with 115, into the
        // binding's electricity value. Registering it with the activity lifecycle ties the
        // listener to this screen.
        val electricDisposable = ResponseListener<Int>(115) {
            binding.electricity = it
        }
        ResponseManager.registerWithLifecycle(electricDisposable, lifecycle)

        // Every board list the view model publishes is set on the draw board, so the view shows
        // the view model's data.
        viewModel.boardsLiveData.observe(this, {
            binding.drawBoard.drawBoardLayout.setData(it)
        })
    }

    private fun hideCircleMenu() {
        circleMenuHelper.stopRunning()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model and binding are created first because every listener and observer set up
        // below uses them.
        viewModel = ViewModelProviders.of(this).get(FootballerViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.next_footballcar_activity)

        setupMenus()
        bindListeners()
        observeData()

        EventTracker.getInstance()
            .onEvent("KEY_MOTIONBLOCK_FORM_footballer")
    }

    override fun stopHeartbeat() {
        super.stopHeartbeat()
        // Zeroes the bound electricity value once the heartbeat stops, so the screen does not keep
        // showing the last reading.
        binding.electricity = 0
    }

    override fun finish() {
        super.finish()

        // Reads the board view's current position after super.finish(), while the view is still
        // reachable. The position is saved before syncIfConnected runs.
        viewModel.saveBoard(binding.drawBoard.drawBoardLayout.currentPosition)
        viewModel.syncIfConnected()
    }
}
