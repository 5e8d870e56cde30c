/*
 * Runs the joystick settings screen. It reads a JSON string and an integer flag from the launching
 * intent and loads the JSON into DiyJoystickViewModel. The view model's selectedList is shown in a
 * horizontal JoyStickAdapter. Four direction buttons each send a fixed direction name to the view
 * model and are checked by hand, so only the tapped one stays checked. Tapping the finish text
 * returns the view model's JSON and the original flag with RESULT_OK.
 */
package com.cyvizo.next.ui.diycontrol

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.makeblock.makeblock.engine.utils.DisplayUtils
import com.cyvizo.common.base.NotifyBluetoothActivity
import com.cyvizo.next.R
import com.cyvizo.next.binding.JoyStickSettingActivityBinding

class JoyStickSettingActivity : NotifyBluetoothActivity() {

    private lateinit var binding: JoyStickSettingActivityBinding
    private lateinit var viewModel: DiyJoystickViewModel
    private lateinit var adapter: JoyStickAdapter
    /**
     * The flag is copied from the intent and returned unchanged, never read here.
     */
    private var settingFlag=0
    /**
     * The list is filled in setupRecyclerView and used only by selectForward to uncheck the other
     * directions.
     */
    private val radioButtons=arrayListOf<RadioButton>()

    private fun finishWithResult(){
        val resultIntent=Intent().apply {
            // The result reuses the incoming extra keys, so the caller reads it back with the keys
            // it sent.
            putExtra("setting_argument",viewModel.toJson())
            putExtra("setting_flag",settingFlag)
        }
        setResult(Activity.RESULT_OK,resultIntent)
        finish()
        // This comes after finish so the slide-out-bottom animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_bottom)
    }

    private fun readIntentExtras(){
        val json=if (intent.hasExtra("setting_argument")){
            // Without the extra, an empty string is passed to loadFromJson.
            intent.getStringExtra("setting_argument")!!
        }else{""}
        settingFlag = intent.getIntExtra("setting_flag",0)
        viewModel.loadFromJson(json)
    }

    private fun setupRecyclerView(){
        binding.recyclerView.layoutManager=LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.recyclerView.addItemDecoration(JoyStickSpacingDecoration())
        adapter=JoyStickAdapter()
        binding.recyclerView.adapter=adapter
        // The four direction buttons are collected here, so this must run before any click reaches
        // selectForward.
        radioButtons.add(binding.rightRadio)
        radioButtons.add(binding.leftRadio)
        radioButtons.add(binding.topRadio)
        radioButtons.add(binding.bottomRadio)
    }

    class JoyStickSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Items get 10dp on each side, so neighbours are 20dp apart and the ends sit 10dp in.
            outRect.left= DisplayUtils.dpToPx(10f)
            outRect.right= DisplayUtils.dpToPx(10f)
        }
    }

    private fun observeViewModel(){
        viewModel.selectedList.observe(
            this, Observer {
                // Each list the view model posts replaces all rows at once through setItems.
                adapter.setItems(it!!)
            }
        )
    }

    private fun setupClickListeners(){
        binding.finishText.setOnClickListener {
            finishWithResult()
        }
        // Each direction button passes a fixed name, "left", "top", "right" or "bottom", to
        // switchDirection and then updates the checked states through selectForward.
        binding.leftRadio.setOnClickListener {
            viewModel.switchDirection("left")
            selectForward(it)
        }
        binding.topRadio.setOnClickListener {
            viewModel.switchDirection("top")
            selectForward(it)
        }
        binding.rightRadio.setOnClickListener {
            viewModel.switchDirection("right")
            selectForward(it)
        }
        binding.bottomRadio.setOnClickListener {
            viewModel.switchDirection("bottom")
            selectForward(it)
        }
    }

    // Checks only the tapped direction button
    private fun selectForward(view: View){
        for (radioButton in radioButtons){
            // View equality here is reference identity, so tapping topRadio checks it and unchecks
            // right, left and bottom.
            radioButton.isChecked=view==radioButton
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.setContentView(this, R.layout.next_joy_stick_setting_activity)
        // ViewModelProviders scopes the model to this activity, so it outlives configuration
        // changes.
        viewModel=ViewModelProviders.of(this).get(DiyJoystickViewModel::class.java)

        readIntentExtras()
        setupRecyclerView()
        setupClickListeners()
        observeViewModel()
    }
}
