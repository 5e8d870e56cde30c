/*
 * Runs the circle slider settings screen. It reads a JSON settings string and an integer flag from
 * the launching intent and loads the JSON into ServoSettingViewModel. The view model's list is
 * then shown in a horizontal CircleSliderAdapter. The list is reloaded whenever the connected
 * device name changes while a device is connected. Tapping the finish text returns the view
 * model's JSON and the original flag with RESULT_OK.
 */
package com.cyvizo.next.ui.diycontrol

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.makeblock.makeblock.engine.utils.DisplayUtils
import com.cyvizo.common.base.NotifyBluetoothActivity
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.next.R
import com.cyvizo.next.binding.CircleSliderSettingActivityBinding

class CircleSliderSettingActivity  : NotifyBluetoothActivity(){
    private lateinit var binding:CircleSliderSettingActivityBinding
    private lateinit var adapter:CircleSliderAdapter
    /**
     * The flag is never interpreted here; it is copied from the intent and sent back unchanged in
     * the result.
     */
    private var settingFlag=0

    private lateinit var viewModel: ServoSettingViewModel

    private fun finishWithResult(){
        val resultIntent=Intent().apply {
            // The result uses the same extra keys as the incoming intent, so the caller reads it
            // back with the keys it sent.
            putExtra("setting_argument",viewModel.getSettingsJson())
            putExtra("setting_flag", settingFlag)
        }
        setResult(Activity.RESULT_OK,resultIntent)
        super.finish()
        // This must follow finish so the slide-out-bottom animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_bottom)
    }

    private fun readIntentExtras(){
        // Without the extra, an empty string is handed to loadSettings.
        val json=if (intent.hasExtra("setting_argument")){
            intent.getStringExtra("setting_argument")!!
        }else{""}
        viewModel.loadSettings(json)
        settingFlag = intent.getIntExtra("setting_flag",0)
    }

    private fun setupRecyclerView(){
        binding.recyclerView.layoutManager=LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.recyclerView.addItemDecoration(SpacingDecoration())
        adapter=CircleSliderAdapter()
        binding.recyclerView.adapter=adapter
    }


    class SpacingDecoration() : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Each item gets 10dp on both sides, so neighbouring items end up 20dp apart and the
            // first and last sit 10dp from the edges.
            outRect.left= DisplayUtils.dpToPx(10f)
            outRect.right= DisplayUtils.dpToPx(10f)
        }
    }

    private fun observeViewModel(){
        // This runs after setupRecyclerView in onCreate because the observer uses the lateinit
        // adapter.
        viewModel.settingsLiveData.observe(this,
            {
                adapter.setItems(it!!)
            }
        )
        // Reload the settings whenever the connected device changes and is connected
        MKRepository.instance.connectedDeviceName2.observe(this,
            Observer {
                // A name change seen while disconnected triggers no reload. Only a connected state
                // calls the view model's onStart.
                if (MKRepository.instance.isConnected){
                    viewModel.onStart()
                }
            }
        )
    }

    private fun setupClickListeners(){
        binding.finishTv.setOnClickListener {
            finishWithResult()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.setContentView(this, R.layout.next_circle_slider_setting_activity)
        // ViewModelProviders scopes the model to this activity, so it outlives configuration
        // changes.
        viewModel=ViewModelProviders.of(this).get(ServoSettingViewModel::class.java)

        readIntentExtras()
        setupRecyclerView()
        setupClickListeners()
        observeViewModel()
    }
}
