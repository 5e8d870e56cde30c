/*
 * Runs the snake control screen. The joystick drives the robot. Edits on the draw board are
 * mirrored to the snakeArtist preview and forwarded to SnakeViewModel, one pixel at a time or as a
 * whole board. The screen observes the view model's boards and an electricity response bound to
 * the layout. On finish, it saves the board at the current position and syncs when connected.
 */
package com.cyvizo.next.ui.snake

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cc.makeblock.customview.DrawBoardLayout
import cc.makeblock.makeblock.analytics.event.EventTracker
import com.cyvizo.common.response.ResponseListener
import com.cyvizo.common.response.ResponseManager
import com.cyvizo.next.R
import com.cyvizo.next.binding.MachineSnakeActivityBinding
import com.cyvizo.next.ui.CircleMenuHelper
import com.cyvizo.next.ui.NextActivity
import com.cyvizo.next.ui.NextMenuHelper

class SnakeActivity : NextActivity() {

    /**
     * All three lateinit fields are set in onCreate before any listener or observer uses them, and
     * reading one earlier throws.
     */
    private lateinit var viewModel: SnakeViewModel
    private lateinit var binding: MachineSnakeActivityBinding
    private lateinit var circleMenuHelper: CircleMenuHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this)[SnakeViewModel::class.java]
        // The binding must exist before initMenus, initListeners and observeData, because each of
        // them reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.next_machine_snake_activity)
        initMenus()
        initListeners()
        observeData()
        EventTracker.getInstance().onEvent("KEY_MOTIONBLOCK_FORM_snake")
    }

    private fun initListeners() {
        binding.toolbar.findViewById<ImageView>(R.id.next_more).setOnClickListener {
            binding.menuLayout.openDrawer(Gravity.END)
        }
        binding.joystick.setJoystickMoveListener { angle, percent ->
            refreshCircleMenu()
            viewModel.joystick(angle, percent)
        }
        binding.snakeArtist.setOnClickListener {
            showDrawBoard()
        }
        binding.drawBoard.drawBoardLayout.setPixelChangeListener(object : DrawBoardLayout.PixelChangeListener {
            override fun onPixelChanged(row: Int, column: Int, value: Boolean) {
                // A single pixel change updates the preview cell and sends only that cell through
                // selectCell.
                binding.snakeArtist.setCellValue(row, column, value)
                viewModel.selectCell(row, column, value)
            }
        })
        binding.drawBoard.drawBoardLayout.setListener(object : DrawBoardLayout.BoardListener {
            override fun onBoardChanged(value: Array<BooleanArray>) {
                // A whole-board change replaces every preview cell and sends the full grid.
                binding.snakeArtist.setCellValues(value)
                viewModel.sendBoard(value)
            }

            override fun onReset() {
                // A reset only adds an empty board to the view model and leaves the preview to the
                // boards observer.
                viewModel.addEmptyBoard()
            }
        })
    }

    private fun initMenus() {
        setupDrawer(binding.menuLayout)
        circleMenuHelper = CircleMenuHelper(binding.menuRecyclerView, 8)
        NextMenuHelper(binding.nextMenu, 8)
    }

    private fun observeData() {
        viewModel.boardsLiveData.observe(this, Observer { data ->
            if (data.isNullOrEmpty()) {
                // A null or empty list clears the preview, but the same data is still passed to
                // the draw board.
                binding.snakeArtist.setCellValues(null)
            }
            binding.drawBoard.drawBoardLayout.setData(data)
        })
        ResponseManager.registerWithLifecycle(
            ResponseListener<Int>(115) { electricity ->
                binding.electricity = electricity
            }, lifecycle
        )
    }

    private fun showDrawBoard() {
        binding.drawBoard.drawBoardLayout.visibility = View.VISIBLE
    }

    private fun refreshCircleMenu() {
        circleMenuHelper.stopRunning()
    }

    override fun stopHeartbeat() {
        super.stopHeartbeat()
        // The shown electricity is reset to 0 whenever the heartbeat stops.
        binding.electricity = 0
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish, which only schedules closing, so the binding can still be
        // read to save the current position before syncing.
        viewModel.saveBoard(binding.drawBoard.drawBoardLayout.currentPosition)
        viewModel.syncIfConnected()
    }
}
