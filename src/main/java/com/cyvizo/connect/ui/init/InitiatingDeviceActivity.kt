/*
 * Hosts InitiatingViewModel for the page's lifetime. onCreate binds it, observes its result and
 * starts the query, and each result value becomes the activity result and closes the page.
 */
package com.cyvizo.connect.ui.init

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import cc.makeblock.makeblock.base.BaseActivity
import com.cyvizo.connect.R
import com.cyvizo.connect.ConnectNavigator
import com.cyvizo.connect.databinding.ActivityInitiatingBinding

/**
 * The page shown right after a link comes up: identifies the board (InitiatingViewModel) and
 * returns RESULT_OK once it is known.
 */
class InitiatingDeviceActivity : BaseActivity() {

    private val viewModel = InitiatingViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityInitiatingBinding>(
            this, R.layout.connect_activity_initiating
        )
        binding.viewModel = viewModel
        viewModel.result.observe(this, Observer {
            setResult(it)
            finish()
        })
        viewModel.start()
    }

    /**
     * Back does not finish here: handleBack(false) drops the link and posts RESULT_CANCELED, which
     * the result observer turns into finish.
     */
    override fun onBackPressed() {
        viewModel.handleBack(false)
    }

    /**
     * Cancels the reply timeout and removes the BLE callback before the page goes.
     */
    override fun onDestroy() {
        viewModel.stop()
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        ConnectNavigator.applyExitAnimation(this)
    }
}
