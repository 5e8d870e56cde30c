/*
 * Hosts the off-road screen: it inflates the data-bound layout, builds the drawer and circle
 * menus, and wires the joystick and the pixel draw board to OffRoadAutoViewModel. Drawing flows
 * from the draw board layout into both the artist preview and the view model, and the view model's
 * boardsLiveData flows back into the draw board. A lifecycle-bound listener for 115 feeds
 * binding.electricity, which stopHeartbeat resets to 0. On finish the board's current position is
 * saved and a sync is requested.
 */
package com.cyvizo.next.ui.offroadauto

import android.os.Bundle
import android.os.Looper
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
import com.cyvizo.next.binding.DongganCarActivityBinding
import com.cyvizo.next.ui.CircleMenuHelper
import com.cyvizo.next.ui.NextActivity
import com.cyvizo.next.ui.NextMenuHelper

class OffRoadAutoActivity : NextActivity() {
    private lateinit var viewModel: OffRoadAutoViewModel
    private lateinit var binding: DongganCarActivityBinding
    private lateinit var circleMenuHelper: CircleMenuHelper

    private fun initMenus() {
        val menuLayout = binding.menuLayout
        setupDrawer(menuLayout)
        val circleRecyclerView = binding.menuRecyclerView
        // Kept in a field because every joystick move calls refreshCircleMenu, which stops it, so
        // initMenus must run before initListener.
        circleMenuHelper = CircleMenuHelper(circleRecyclerView, 1)
        val nextMenu = binding.nextMenu
        NextMenuHelper(nextMenu, 1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(OffRoadAutoViewModel::class.java)
        // binding must be assigned before the init calls below, since each of them reads this
        // lateinit field.
        binding = DataBindingUtil.setContentView(this, R.layout.next_donggan_car_activity)

        initMenus()
        initListener()
        initObserver()

        EventTracker.getInstance().onEvent("KEY_MOTIONBLOCK_FORM_off_road_auto")
        //有返回值的，不要是希望 IdleHandler 销毁，返回 true。
        //没有返回值的，希望 IdleHandler 销毁，返回 false
        Looper.myQueue().addIdleHandler {
            // One of three toolbar height probes: this one runs once, when the main queue first
            // goes idle; the post in onResume and onViewReady are the others.
            println("onViewReady3 height = ${binding.toolBar.height}")
            false;
        }
    }


    override fun onResume() {
        super.onResume()
        binding.toolBar.post {
            println("onViewReady2 height = ${binding.toolBar.height}")
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        println("onViewReady height = ${binding.toolBar.height}")
    }

    private fun initListener() {
        binding.toolBar.findViewById<ImageView>(R.id.next_more).setOnClickListener {
            binding.menuLayout.openDrawer(Gravity.END)
        }
        binding.drawBoard.drawBoardLayout.setListener(object : DrawBoardLayout.BoardListener {
            // A whole-board change updates the artist preview first, then sends the same array to
            // the view model.
            override fun onBoardChanged(value: Array<BooleanArray>) {
                binding.artist.setCellValues(value)
                viewModel.sendBoard(value)
            }

            override fun onReset() {
                viewModel.addEmptyBoard()
            }
        })
        // Single-cell edits are mirrored onto the artist and passed to the view model as a cell
        // selection, e.g. (2, 3, true).
        binding.drawBoard.drawBoardLayout.setPixelChangeListener { row, column, value ->
            binding.artist.setCellValue(row, column, value)
            viewModel.selectCell(row, column, value)
        }
        binding.artist.setOnClickListener {
            binding.drawBoard.drawBoardLayout.apply {
                visibility = View.VISIBLE
            }
        }
        binding.progressJoyStick.setJoystickMoveListener { status, progressR ->
            refreshCircleMenu()
            viewModel.joystick(status, progressR)
        }
    }

    private fun initObserver() {
        ResponseManager.registerWithLifecycle(ResponseListener<Int>(115, response = {
            binding.electricity = it
        }), lifecycle)
        viewModel.boardsLiveData.observe(this) {
            // A null or empty list clears the artist preview, but setData still receives it
            // unchanged.
            if (it == null || it.isEmpty()) {
                binding.artist.setCellValues(null)
            }
            binding.drawBoard.drawBoardLayout.setData(it)
        }
    }

    private fun refreshCircleMenu() {
        circleMenuHelper.stopRunning()
    }

    override fun stopHeartbeat() {
        super.stopHeartbeat()
        // Zeroes the bound electricity once the heartbeat stops.
        binding.electricity = 0
    }

    override fun finish() {
        super.finish()
        // Inside apply, currentPosition resolves on the draw board layout, so the board shown at
        // close is the one saved.
        binding.drawBoard.drawBoardLayout.apply {
            viewModel.saveBoard(currentPosition)
        }
        viewModel.syncIfConnected()
    }
}
