/*
 * Drives a robotic-arm screen by turning toolbar taps, draw-board edits, clamp image taps and
 * joystick moves into ArmViewModel calls. onCreate fixes the setup order: binding, then ViewModel,
 * menus, listeners and observers. Incoming values for response 115 set the shown electricity,
 * which is cleared to 0 when the heartbeat stops. ServoFlags acts as a one-shot trigger that
 * clears instructions when the screen is shown without a fragment over the content. Subclasses can
 * change the writing button, the ViewModel, the analytics event and the menu size through open
 * members.
 */
package com.cyvizo.next.ui.arm

import android.content.Intent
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
import com.cyvizo.next.binding.NextArmActivityBinding
import com.cyvizo.next.repository.ServoFlags
import com.cyvizo.next.ui.CircleMenuHelper
import com.cyvizo.next.ui.NextActivity
import com.cyvizo.next.ui.NextMenuHelper

open class ArmActivity : NextActivity() {
    protected lateinit var viewModel: ArmViewModel
    protected lateinit var binding: NextArmActivityBinding
    private lateinit var circleMenuHelper: CircleMenuHelper

    /**
     * The writing button is hidden when writing is disabled. Both menu helpers get the same item
     * count from getMenuItemCount().
     */
    private fun setupMenus(): Unit = binding.run {
        setupDrawer(menuLayout)
        if (!isWritingEnabled()) {
            toolBar.findViewById<ImageView>(R.id.writing_btn).visibility = View.GONE
        }
        circleMenuHelper = CircleMenuHelper(menuRecyclerView, getMenuItemCount())
        NextMenuHelper(nextMenu, getMenuItemCount())
    }

    private fun observeData() = binding.run {
        // Listens for response id 115 and writes each value into the binding's electricity. The
        // registration follows this activity's lifecycle.
        ResponseManager.registerWithLifecycle(ResponseListener<Int>(115) {
            setElectricity(it)
        }, lifecycle)

        // Each new boards value from the ViewModel replaces the draw board's data.
        viewModel.boardsLiveData.observe(this@ArmActivity) {
            drawBoard.drawBoardLayout.setData(it)
        }
    }

    private fun setViewListeners() = binding.run {
        val toolbar = toolBar
        // The click listener is only attached when writing is enabled, because setupMenus hides
        // the button otherwise.
        if (isWritingEnabled()) {
            toolbar.findViewById<ImageView>(R.id.writing_btn).setOnClickListener {
                val intent = Intent(this@ArmActivity, WritingActivity::class.java)
                startActivity(intent)
            }
        }
        toolbar.findViewById<ImageView>(R.id.next_more).setOnClickListener { menuLayout.openDrawer(Gravity.END) }
        toolbar.findViewById<ImageView>(R.id.expression_btn).setOnClickListener {
            drawBoard.run {
                drawBoardLayout.visibility = View.VISIBLE
            }
        }

        // An edited board is sent through the ViewModel, and a reset adds an empty board.
        drawBoard.drawBoardLayout.setListener(object : DrawBoardLayout.BoardListener {
            override fun onBoardChanged(value: Array<BooleanArray>) {
                viewModel.sendBoard(value)
            }

            override fun onReset() {
                viewModel.addEmptyBoard()
            }
        })
        drawBoard.drawBoardLayout.setPixelChangeListener { x, y, isOn -> viewModel.selectCell(x, y, isOn)}
        // Every joystick and clamp input first stops the circle menu, then forwards its values to
        // the matching ViewModel call.
        joystickWithProgress.setJoystickMoveListener { angle, percentR ->
            resetMenuHelper()
            runWhenReady { viewModel.joystick(angle, percentR) }
        }

        openClampImage.setOnClickListener {
            resetMenuHelper()
            viewModel.openClamp()
        }
        armImage.setOnClickListener {
            resetMenuHelper()
            viewModel.closeClamp()
        }

        leftJoystick.setJoystickListener { angle, percent ->
            resetMenuHelper()
            runWhenReady { viewModel.clampMove(angle, percent) }
        }
        rightJoystick.setJoystickListener { angle, percent ->
            resetMenuHelper()
            runWhenReady { viewModel.clampRotate(angle, percent) }
        }
    }

    /**
     * Runs only while ServoFlags.isEnabled is set: it clears the instructions and then clears the
     * flag, so later calls do nothing until the flag is set again.
     */
    private fun refreshOnFirstLaunch() {
        val flags = ServoFlags
        if (flags.isEnabled) {
            viewModel.clearInstructions()
            flags.isEnabled = false
        }
    }

    open fun isWritingEnabled() = true

    private fun resetMenuHelper() {
        circleMenuHelper.stopRunning()
    }

    /**
     * Open so that a subclass can supply its own ViewModel. It must assign viewModel, because the
     * listeners and observers set up after it use viewModel.
     */
    open fun initViewModel() {
        viewModel = ViewModelProviders.of(this)[ArmViewModel::class.java]
    }

    override fun stopHeartbeat() {
        super.stopHeartbeat()
        binding.setElectricity(0)
    }

    /**
     * Saves the draw board's current position and then syncs if connected.
     */
    override fun finish() {
        super.finish()
        viewModel.saveBoard(binding.drawBoard.drawBoardLayout.currentPosition)
        viewModel.syncIfConnected()
    }

    open fun reportScreenEvent() {
        EventTracker.getInstance().onEvent("KEY_MOTIONBLOCK_FORM_robotic_arm")
    }

    /**
     * When a fragment covers the content, back removes it and runs the one-shot refresh instead of
     * leaving the screen.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        if (fragment != null) {
            supportFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commit()
            refreshOnFirstLaunch()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * setupMenus must run before setViewListeners, since the listeners call resetMenuHelper on the
     * lateinit circleMenuHelper.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.next_arm_activity
        )
        initViewModel()
        setupMenus()
        setViewListeners()
        observeData()
        reportScreenEvent()
    }

    override fun onResume() {
        super.onResume()
        // The refresh is skipped while a fragment covers the content. In that case it runs when
        // back removes the fragment.
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        if (fragment == null) {
            refreshOnFirstLaunch()
        }
    }

    /**
     * Nine items by default, used for both the circle menu and the next menu.
     */
    protected open fun getMenuItemCount() = 9
}
