/*
 * Runs a robot control screen through DogViewModel. A joystick streams movement, a drawer holds a
 * circular skill menu, and a drawing board edits a cell grid that the snakeArtist preview mirrors.
 * Board edits go from the DrawBoardLayout listeners to both the preview and the view model, and
 * boardsLiveData comes back into the board. onCreate must set the view model and binding before
 * the menu, listeners and observers, because all of them use these lateinit fields. When the
 * screen finishes, the current board position is saved and a sync is requested.
 */
package com.cyvizo.next.ui.dog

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
import com.cyvizo.next.bean.CircleMenuItem
import com.cyvizo.next.binding.MachineSnakeActivityBinding
import com.cyvizo.next.ui.CircleMenuHelper
import com.cyvizo.next.ui.NextActivity
import com.cyvizo.next.ui.NextMenuHelper

class DogActivity : NextActivity(){

    private lateinit var binding: MachineSnakeActivityBinding
    private lateinit var viewModel: DogViewModel
    /**
     * Set in initSkillMenu. The joystick callback reaches it through stopCircleMenu, so it must
     * exist before joystick events arrive.
     */
    private lateinit var circleMenuHelper: CircleMenuHelper

    private fun initSkillMenu() {
        setupDrawer(binding.menuLayout)
        val skillMenuList = listOf(
                CircleMenuItem(R.drawable.next_icon_dog_lift_up_left_leg, 3) { viewModel.liftLeftLeg() },
                CircleMenuItem(R.drawable.next_icon_dog_lift_up_right_leg, 3) { viewModel.liftRightLeg() },
                CircleMenuItem(R.drawable.next_icon_dog_sit_down, 5) { viewModel.sitDown() },
                CircleMenuItem(R.drawable.next_icon_dog_get_down, 5) { viewModel.getDown() }
        )
        circleMenuHelper = CircleMenuHelper(binding.menuRecyclerView, 6)
        NextMenuHelper(binding.nextMenu,6)
    }

    private fun observeData() {
        viewModel.boardsLiveData.observe(this, Observer {
            // A null or empty list clears the preview, but that same value is still handed to the
            // board layout below.
            if(it == null || it.isEmpty()){
                binding.snakeArtist.setCellValues(null)
            }
            binding.drawBoard.drawBoardLayout.setData(it)
        })

        // Response 115 reports the battery level shown in the toolbar
        ResponseManager.registerWithLifecycle(ResponseListener<Int>(115, response = {
            binding.electricity = it
        }),lifecycle)
    }

    private fun setListeners() {
        binding.joystick.setJoystickMoveListener { angle, percent ->
            stopCircleMenu()
            viewModel.moveLeftJoystick(angle, percent)
        }
        binding.snakeArtist.setOnClickListener { showDrawBoardLayout() }
        binding.toolbar.findViewById<ImageView>(R.id.next_more).setOnClickListener {
            binding.menuLayout.openDrawer(Gravity.END)
        }

        binding.drawBoard.drawBoardLayout.setListener(
                object : DrawBoardLayout.BoardListener {
                    // A whole-board change replaces the entire preview grid and sends the full
                    // board, while onPixelChanged below handles single cells.
                    override fun onBoardChanged(value: Array<BooleanArray>) {
                        binding.snakeArtist.setCellValues(value)
                        viewModel.sendBoard(value)
                    }

                    override fun onReset() {
                        // Reset is delegated to the view model, which adds an empty board instead
                        // of clearing cells here.
                        viewModel.addEmptyBoard()
                    }
                })
        binding.drawBoard.drawBoardLayout.setPixelChangeListener(object : DrawBoardLayout.PixelChangeListener {
            override fun onPixelChanged(row: Int, column: Int, value: Boolean) {
                binding.snakeArtist.setCellValue(row, column, value)
                viewModel.selectCell(row, column, value)
            }
        })
    }
    private fun showDrawBoardLayout() {
        binding.drawBoard.drawBoardLayout.visibility = View.VISIBLE
    }

    private fun stopCircleMenu() {
        circleMenuHelper.stopRunning()
    }

    override fun stopHeartbeat() {
        super.stopHeartbeat()
        // Once the heartbeat stops, the shown level is forced to 0 rather than keeping the last
        // reported value.
        binding.electricity = 0
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish(), while binding is still readable, so the board position shown
        // at close is the one saved.
        viewModel.saveBoard(binding.drawBoard.drawBoardLayout.currentPosition)
        viewModel.syncIfConnected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this)[DogViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.next_machine_snake_activity)
        binding.toolbar.setTitle(R.string.next_machine_dog)
        initSkillMenu()
        setListeners()
        observeData()
        EventTracker.getInstance().onEvent("KEY_MOTIONBLOCK_FORM_dog")
    }

}
