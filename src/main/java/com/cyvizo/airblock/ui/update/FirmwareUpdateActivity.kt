/*
 * Drives the firmware update screen: it starts the update through FirmwareUpdateViewModel on
 * resume and renders the progress and final state the view model publishes. On success or failure
 * it shows a toast and then either finishes or, for recognized firmware, opens the device
 * connection screen. The result of that screen then finishes this activity with RESULT_OK.
 */
package com.cyvizo.airblock.ui.update

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cyvizo.common.view.AnimatedProgressView
import cc.makeblock.customview.AutoResizeTextView
import cc.makeblock.customview.MakeBlockImageToast
import cc.makeblock.makeblock.base.BaseActivity
import cc.makeblock.makeblock.engine.utils.ResourceUtils
import com.cyvizo.airblock.R
import com.cyvizo.ble.BleManager
import com.cyvizo.common.service.ConnectService
import com.cyvizo.servicelib.ServiceLocator
import java.math.BigDecimal
import java.text.DecimalFormat

class FirmwareUpdateActivity : BaseActivity() {
    companion object {
        /**
         * Used both to launch the connection screen and to recognize its result in
         * onActivityResult.
         */
        const val REQUEST_CODE = 1
        /**
         * This intent extra is read in onCreate. When it is true, the screen finishes after the
         * update instead of reconnecting.
         */
        const val EXTRA_FIRMWARE_IS_UNRECOGNIZABLE = "FIRMWARE_IS_UNRECOGNIZABLE"
    }

    private lateinit var viewModel: FirmwareUpdateViewModel
    private var isUnrecognizable: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.airblock_firmware_update_activity)

        viewModel = ViewModelProviders.of(this).get(FirmwareUpdateViewModel::class.java)
        isUnrecognizable = intent.getBooleanExtra(EXTRA_FIRMWARE_IS_UNRECOGNIZABLE, false)

        observeViewModel(viewModel)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume; the command starts its update only the first time.
        viewModel.startUpdate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result code from the connection screen, including a cancel, ends this screen with
        // RESULT_OK.
        if (requestCode == REQUEST_CODE) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored on this screen
    }

    /**
     * Called from both toasts, so success and failure leave the screen the same way.
     */
    private fun finishOrReconnect() {
        if (isUnrecognizable) {
            finish()
        } else {
            ServiceLocator.getService(ConnectService::class.java)
                .initiatingDeviceActivity(this, REQUEST_CODE, true)
        }
    }

    private fun showFailToast() {
        val toast = MakeBlockImageToast(this)
        toast.setText(ResourceUtils.getString(R.string.firmware_update_fial))
        toast.setIcon(com.cyvizo.basicview.R.drawable.icon_mark_mistake)
        toast.show()
        finishOrReconnect()
    }

    private fun showSuccessToast() {
        val toast = MakeBlockImageToast(this)
        toast.setText(ResourceUtils.getString(R.string.firmware_update_success))
        toast.setIcon(com.cyvizo.basicview.R.drawable.icon_mark_correct)
        toast.show()
        finishOrReconnect()
    }

    private fun observeViewModel(viewModel: FirmwareUpdateViewModel) {
        viewModel.progress.observe(this, Observer { progress ->
            val progressView = findViewById<AnimatedProgressView>(R.id.progress_bar)
            // The bar receives the raw value, while updateProgress clamps the value used for the
            // text.
            progressView.setProgress(progress!!)
            updateProgress(progress)
        })
        viewModel.state.observe(this, Observer { state ->
            if (state === FirmwareUpdateState.UpdateSuccess) {
                // Forces the text to 100.00% before the success toast, whatever progress was last
                // reported.
                updateProgress(1f)
                showSuccessToast()
            } else if (state === FirmwareUpdateState.UpdateFail) {
                // The BLE link is dropped before the fail toast and before the finish or reconnect
                // step.
                BleManager.getInstance().disconnect()
                showFailToast()
            }
        })

    }

    private fun updateProgress(progress: Float) {
        // Clamps to [0,1], rounds half-up to four decimals and scales to percent. For example,
        // 0.123456 becomes 0.1235, then 12.35, shown as "12.35%", while 1.7 shows "100.00%".
        val percentage = if (progress > 1) 1.0 else if (progress < 0) 0.0 else progress.toDouble()
        val value = BigDecimal(percentage).setScale(4, BigDecimal.ROUND_HALF_UP).toFloat() * 100
        val df = DecimalFormat("0.00")
        val progressView = findViewById<AutoResizeTextView>(R.id.progress_text)
        progressView.setText(df.format(value) + "%")
    }
}
