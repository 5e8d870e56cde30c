/*
 * Runs one control screen: the draw board, draw panel and vertical joystick pass their input to
 * LarvaViewModel, which sends it on. Board data comes back through boardsLiveData and is loaded
 * into the draw board. Int responses keyed 115 set the bound speed value. onCreate must create the
 * view model and binding before the helper methods run, since each of them reads these lateinit
 * fields. When the screen finishes, the board at the current position is saved and a sync is
 * attempted.
 */
package com.cyvizo.next.ui.larva

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cc.makeblock.bean.DrawBoardData
import cc.makeblock.customview.DrawBoardLayout
import cc.makeblock.customview.Joystick
import cc.makeblock.makeblock.analytics.event.EventTracker
import com.cyvizo.common.response.ResponseListener
import com.cyvizo.common.response.ResponseManager
import com.cyvizo.next.R
import com.cyvizo.next.binding.CaterpillarActivityBinding
import com.cyvizo.next.ui.CircleMenuHelper
import com.cyvizo.next.ui.NextActivity
import com.cyvizo.next.ui.NextMenuHelper

class LarvaActivity : NextActivity() {
    private lateinit var viewModel:LarvaViewModel
    private lateinit var circleMenuHelper: CircleMenuHelper

    private lateinit var binding: CaterpillarActivityBinding

    /**
     * Every edit is shown twice, on the small draw panel and on the full draw board, and is also
     * sent to the view model. Tapping the panel only makes the board visible.
     */
    private fun bindListeners() {
        binding.toolBar.findViewById<ImageView>(R.id.next_more).setOnClickListener {
            binding.menuLayout.openDrawer(GravityCompat.END)
        }
        binding.drawPanel.setOnClickListener {
            val drawBoardLayout = binding.drawBoard.drawBoardLayout
            drawBoardLayout.visibility= View.VISIBLE
        }
        binding.drawBoard.drawBoardLayout.setListener(object : DrawBoardLayout.BoardListener {
            override fun onBoardChanged(value: Array<BooleanArray>) {
                // A full board change replaces every panel cell and sends the whole array. A reset
                // only asks the view model to add an empty board.
                binding.drawPanel.setCellValues(value)
                viewModel.sendBoard(value)
            }

            override fun onReset() {
                viewModel.addEmptyBoard()
            }
        })

        binding.verticalJoyStick.setJoystickListener(object : Joystick.JoystickListener {
            override fun onJoystickMoved(degrees: Int, percentR: Float) {
                // circleMenuHelper is set in setupMenus. onCreate calls setupMenus before
                // bindListeners, so the field is ready before any joystick move.
                refreshCircleMenu()
                binding.progressView.setProgress((percentR))
                viewModel.steer( degrees,percentR)
            }
        })
        // A single pixel toggle updates one panel cell and selects that one cell, instead of
        // resending the whole board.
        binding.drawBoard.drawBoardLayout.setPixelChangeListener(object : DrawBoardLayout.PixelChangeListener {
            override fun onPixelChanged(x: Int, y: Int, checked: Boolean) {
                binding.drawPanel.setCellValue(x, y, checked);
                viewModel.selectCell(x, y, checked)
            }
        })
    }

    private fun observeData() {
        viewModel.boardsLiveData.observe(this, Observer<List<DrawBoardData>> {
            // When the list is null or empty, the panel is cleared with null. The same list, null
            // included, is still passed to the board.
            if (it == null || it.isEmpty()) {
                binding.drawPanel.setCellValues(null)
            }
            binding.drawBoard.drawBoardLayout.setData(it)
        })
        // Registration is tied to this activity's lifecycle. Each Int response with key 115
        // becomes the speed value shown through data binding.
        ResponseManager.registerWithLifecycle(ResponseListener<Int>(115) {
            binding.setSpeedValue(it)
        },lifecycle)
    }

    private fun setupMenus() {
       setupDrawer(binding.menuLayout)
        circleMenuHelper = CircleMenuHelper(binding.menuRecyclerView, 7)
        NextMenuHelper(binding.nextMenu, 7)
    }

    private fun refreshCircleMenu() {
            circleMenuHelper.stopRunning()
    }

    override fun stopHeartbeat() {
        super.stopHeartbeat()
        // Once the heartbeat stops, the speed display drops back to 0.
        binding.setSpeedValue(0)
    }
    override fun finish() {
        // This reads binding after super.finish(). Calling finish before onCreate has set binding
        // would throw on the lateinit access.
        super.finish()
        val drawBoardLayout = binding.drawBoard.drawBoardLayout
        viewModel.saveBoard(drawBoardLayout.currentPosition)
        viewModel.syncIfConnected()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(LarvaViewModel::class.java)
        // The view model is obtained before the layout is inflated. Both must exist before
        // setupMenus, observeData and bindListeners use them.
        binding = DataBindingUtil.setContentView(this, R.layout.next_caterpillar_activity)
        setupMenus()
        observeData()
        bindListeners()
        EventTracker.getInstance().onEvent("KEY_MOTIONBLOCK_FORM_larva")

    }
}
