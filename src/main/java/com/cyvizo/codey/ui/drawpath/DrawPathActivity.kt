/*
 * Runs a screen where the user draws a path on a CodeyDrawPathView, drops skill icons onto it, and
 * taps run to send the path's remaining points to DrawPathViewModel. The tap sends points only
 * when MKRepository reports a connection; otherwise it starts a Bluetooth connection instead.
 * Control loops between view and view model: timeLiveData starts the view's run, and the view's
 * run-state callbacks either send more points or stop the action. Until the persisted hasGuide
 * flag is true, a CodeyPathGuide overlay swaps visibility with the path view and steps the user
 * through draw, drag and run.
 */
package com.cyvizo.codey.ui.drawpath

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cc.makeblock.customview.AdapterConstraintLayout
import cc.makeblock.makeblock.analytics.event.EventTracker
import cc.makeblock.makeblock.engine.utils.hasNotch
import cc.makeblock.makeblock.engine.utils.ScreenUtils
import com.cyvizo.codey.R
import com.cyvizo.codey.customview.drawpath.CodeyDrawPathView
import com.cyvizo.codey.customview.drawpath.DrawPathView
import com.cyvizo.codey.customview.guide.CodeyPathGuide
import com.cyvizo.codey.ui.OnlineHelper
import com.cyvizo.common.base.NotifyBluetoothActivity
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.common.view.DragView
import com.cyvizo.log.preferences.SharePreference

class DrawPathActivity : NotifyBluetoothActivity() {

    /**
     * Reads and writes of hasGuide go through this preference under this key, starting from false,
     * so finishing the guide once is kept for later launches of the screen.
     */
    private val guidePreference = SharePreference(this, "codey_has_draw_path_guide", false)

    private var hasGuide by guidePreference

    private lateinit var viewModel: DrawPathViewModel

    /**
     * Gives a negative shift that is added to on-screen x positions before they go to the guide.
     * For a notch height of 80 px, an x of 500 becomes 420; without a notch the shift is 0.
     */
    private fun getNavBarOffset(): Int {
        if (hasNotch(this)) {
            return -ScreenUtils.getNotchHeight(this)
        }
        return 0
    }

    /**
     * Inflates with the container as parent only for layout params and attachToRoot false, because
     * populateSkills adds the view itself.
     */
    private fun createSkillView(item: DrawPathViewModel.Skill): View {
        val layout = LayoutInflater.from(this).inflate(
            R.layout.codey_layout_path_skill,
            findViewById<LinearLayout>(R.id.skillContainer),
            false
        )
        val skill = layout.findViewById<DragView>(R.id.skill)
        skill.setBackgroundResource(item.icon)
        // The two points of a drag are handed straight to the path view, which decides whether the
        // skill can be placed.
        skill.setOnDragListener { point, point2 ->
            findViewById<CodeyDrawPathView>(R.id.pathView).tryAddSkill(item, point, point2)
        }
        // State 2 hides the skill panel and, during the guide, uncovers the path view. Any other
        // state brings the panel back and, during the guide, moves to the next step, pointing at
        // the run button and re-enabling it.
        skill.setDragStateListener { state ->
            if (state == 2) {
                hideSkillViews()
                if (!hasGuide) {
                    findViewById<CodeyPathGuide>(R.id.pathGuide).visibility = View.INVISIBLE
                    findViewById<CodeyDrawPathView>(R.id.pathView).visibility = View.VISIBLE
                }
            } else {
                showSkillPanel()
                if (!hasGuide) {
                    findViewById<CodeyPathGuide>(R.id.pathGuide).visibility = View.VISIBLE
                    findViewById<CodeyDrawPathView>(R.id.pathView).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.runIv).isEnabled = true
                    findViewById<CodeyPathGuide>(R.id.pathGuide).advanceStep()

                    // The run button's screen position is shifted by the notch offset so the
                    // guide's play marker lines up with the real button.
                    val loc = IntArray(2)
                    findViewById<ImageView>(R.id.runIv).getLocationOnScreen(loc)
                    if (hasNotch(this)) {
                        loc[0] = loc[0] + getNavBarOffset()
                    }
                    findViewById<CodeyPathGuide>(R.id.pathGuide).placePlayView(
                        loc[0].toFloat(),
                        loc[1].toFloat(),
                        findViewById<ImageView>(R.id.runIv).width,
                        findViewById<ImageView>(R.id.runIv).height
                    )
                }
            }
        }
        return layout
    }

    private fun hideSkillViews() {
        findViewById<AdapterConstraintLayout>(R.id.skillLayout).visibility = View.GONE
        findViewById<ImageView>(R.id.runIv).visibility = View.GONE
    }

    /**
     * Adds one view per view model skill, in list order. The first of these views is the one the
     * guide later points at.
     */
    private fun populateSkills() {
        viewModel.skills.forEach { item ->
            findViewById<LinearLayout>(R.id.skillContainer).addView(createSkillView(item))
        }
        if (hasGuide) {
            findViewById<CodeyPathGuide>(R.id.pathGuide).visibility = View.GONE
        }
    }

    private fun observeProgress() {
        OnlineHelper(this)
        // A null time is passed on as 0.
        viewModel.timeLiveData.observe(this, Observer<Long> { value ->
            findViewById<CodeyDrawPathView>(R.id.pathView).startRun(value ?: 0L)
        })
    }

    private fun setupListeners() {
        // Returns false so the path view still gets the touch for drawing. During the guide, the
        // first press hides the overlay.
        @Suppress("ClickableViewAccessibility")
        findViewById<CodeyDrawPathView>(R.id.pathView).setOnTouchListener { _, motionEvent ->
            if (!hasGuide) {
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    findViewById<CodeyPathGuide>(R.id.pathGuide).visibility = View.INVISIBLE
                }
            }
            false
        }
        // When drawing ends, the skill panel and the clear button appear. During the guide, the
        // next step is scheduled.
        findViewById<CodeyDrawPathView>(R.id.pathView).setDrawFinish {
            showSkillPanel()
            findViewById<ImageView>(R.id.clearBtn).visibility = View.VISIBLE
            if (!hasGuide) {
                showGuideAfterLayout()
            }
        }
        // After a run the drawing and panel are cleared and the angle is set back to 90.
        findViewById<CodeyDrawPathView>(R.id.pathView).setRunFinish {
            findViewById<ImageView>(R.id.clearBtn).visibility = View.INVISIBLE
            hideSkillViews()
            findViewById<CodeyDrawPathView>(R.id.pathView).clearState()
            viewModel.setAngle(90)
        }
        findViewById<CodeyDrawPathView>(R.id.pathView).setLaunchSkillListener { skill ->
            viewModel.runSkill(skill)
        }
        // While running, an empty list of remaining points ends the run on the view; otherwise
        // those points go to the view model. The done state stops the action.
        findViewById<CodeyDrawPathView>(R.id.pathView).setRunStateListener { state ->
            if (state == DrawPathView.stateDone) {
                viewModel.stopAction()
            } else if (state == DrawPathView.stateRunning) {
                val remainPoints = findViewById<CodeyDrawPathView>(R.id.pathView).getRemainPoints()
                if (remainPoints.size == 0) {
                    findViewById<CodeyDrawPathView>(R.id.pathView).finishRun()
                } else {
                    viewModel.startDrawPath(remainPoints)
                }
            }
        }
        // The first tap on run ends the guide for good by setting hasGuide and removing the
        // overlay views, then goes on to the normal run.
        findViewById<ImageView>(R.id.runIv).setOnClickListener {
            if (!hasGuide) {
                hasGuide = true
                findViewById<CodeyDrawPathView>(R.id.pathView).visibility = View.VISIBLE
                findViewById<CodeyPathGuide>(R.id.pathGuide).visibility = View.GONE
                findViewById<CodeyPathGuide>(R.id.pathGuide).clearViews()
            }
            if (MKRepository.instance.isConnected()) {
                viewModel.startDrawPath(findViewById<CodeyDrawPathView>(R.id.pathView).getRemainPoints())
                hideSkillViews()
            } else {
                connectBluetooth()
            }
        }
        findViewById<ImageView>(R.id.clearBtn).setOnClickListener {
            resetAll()
        }
    }

    /**
     * Waits 200 ms so the first skill view has a measured size and a screen position. It needs at
     * least one skill in the container.
     */
    private fun showGuideAfterLayout() {
        window.decorView.postDelayed({
            findViewById<CodeyDrawPathView>(R.id.pathView).visibility = View.INVISIBLE
            findViewById<CodeyPathGuide>(R.id.pathGuide).visibility = View.VISIBLE
            findViewById<CodeyPathGuide>(R.id.pathGuide).advanceStep()
            // Run is disabled here so the guide's drag step comes first; the drag listener
            // re-enables it.
            findViewById<ImageView>(R.id.runIv).isEnabled = false
            val loc = IntArray(2)
            val subView = findViewById<LinearLayout>(R.id.skillContainer).getChildAt(0)
            val skill = subView.findViewById<DragView>(R.id.skill)
            skill.getLocationOnScreen(loc)
            if (hasNotch(this)) {
                loc[0] = loc[0] + getNavBarOffset()
            }
            findViewById<CodeyPathGuide>(R.id.pathGuide).updateDragSkill(
                loc[0].toFloat(),
                loc[1].toFloat(),
                skill.width,
                skill.height
            )
        }, 200)
    }

    private fun showSkillPanel() {
        findViewById<AdapterConstraintLayout>(R.id.skillLayout).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.runIv).visibility = View.VISIBLE
    }

    /**
     * Cancels the view model's action, clears the drawing and hides both the panel and the clear
     * button.
     */
    private fun resetAll() {
        viewModel.cancelAction()
        findViewById<CodeyDrawPathView>(R.id.pathView).clearState()
        hideSkillViews()
        findViewById<ImageView>(R.id.clearBtn).visibility = View.INVISIBLE
    }

    /**
     * Calls resetAll after super.finish, so any running action is cancelled when the screen
     * closes.
     */
    override fun finish() {
        super.finish()
        resetAll()
    }

    /**
     * The view model is set before populateSkills reads its skills, and the layout is set before
     * any findViewById call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(DrawPathViewModel::class.java)
        setContentView(R.layout.codey_draw_path_activity)
        populateSkills()
        setupListeners()
        observeProgress()
        EventTracker.getInstance().onEvent("KEY_CODEY_DRAW_AND_RUN")
    }
}
