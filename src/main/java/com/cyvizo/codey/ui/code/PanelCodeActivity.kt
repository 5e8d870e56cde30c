/*
 * Hosts the code web page in a bridged WebView and joins it to the BLE link through CodeViewModel.
 * The page calls native handlers to send encoded code bytes, report upload progress and signal
 * that it is ready. Strings from the view model's jsData go back to the page through jsReceiver,
 * and its progress values drive the upload dialog. The activity closes itself when a different
 * device connects. Tapping the image runs code, shows a version tip or starts a Bluetooth
 * connection, depending on the connection and the third part of the firmware version. The
 * showProgress flag allows only one progress dialog at a time until a delayed dismissal clears it.
 */
package com.cyvizo.codey.ui.code

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import cc.makeblock.makeblock.analytics.event.EventTracker
import com.gzsll.jsbridge.WVJBWebView
import com.cyvizo.codey.R
import com.cyvizo.codey.CodeyNavigator
import com.cyvizo.codey.databinding.PanelCodeActivityBinding
import com.cyvizo.codey.ui.OfflineHelper
import com.cyvizo.common.base.NotifyBluetoothActivity
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.common.util.ByteCodec
import com.cyvizo.common.util.WebUtils
import org.json.JSONObject

class PanelCodeActivity : NotifyBluetoothActivity() {
    private lateinit var viewModel: CodeViewModel
    private lateinit var binding: PanelCodeActivityBinding
    private val progressDialog: UploadCodeProgressDialogFragment by lazy { UploadCodeProgressDialogFragment() }
    /**
     * Captured when the activity is constructed, this is compared with every connectedDeviceName2
     * value observed in onCreate.
     */
    private val initialId = MKRepository.appDeviceName2.value
    /**
     * Set when the dialog is shown and cleared only by dismissProgressDelayed, so no second dialog
     * opens in between.
     */
    private var showProgress = false;
    override fun onConnectionChanged(isConnect: Boolean, device: String?) {
        super.onConnectionChanged(isConnect, device)
        // The version tip opens on connection only when the third version part is above 6.
        if (isConnect && !isLegacyFirmware()) {
            CodeyNavigator.startCodeyVersionTip(this);
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(CodeViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.codey_panel_code_activity)
        binding.webView.loadUrl(WebUtils.getCodeUrl())
        setupClickListeners()
        registerJsHandlers()
        setupViewModelObservers()
        // Fires with the current value too, so the activity finishes at once if a connected device
        // already differs from initialId.
        MKRepository.connectedDeviceName2.observe(this) { id ->
            if (initialId != id && MKRepository.isConnected()) {
                finish()
            }
        }
        EventTracker.getInstance().onEvent("KEY_CODEY_CODE")
    }


    override fun onDestroy() {
        super.onDestroy()
        if (progressDialog.isDialogShowing()) {
            progressDialog.dismiss()
        }
    }


    private fun setupViewModelObservers() {
        OfflineHelper(this)
        // Null values are skipped, and each non-null string is forwarded to the page.
        viewModel.getJsData().observe(this) { `object` ->
            if (`object` != null)
                callJsReceiver(`object`)
        }
        viewModel.getProgress().observe(this) { integer ->
            if (integer == null) return@observe
            // 100 means success and -1 means failure, and both dismiss after a delay. Failure
            // opens the dialog first if it is not showing. Other values only move the bar, which
            // setProgress ignores while the dialog is hidden.
            if (integer == 100) {
                progressDialog.setProgress(integer)
                progressDialog.showSuccess()
                dismissProgressDelayed()
            } else if (integer == -1) {
                if (!progressDialog.isDialogShowing())
                    showProgressDialog();
                progressDialog.showFailure()
                dismissProgressDelayed()
            } else {
                progressDialog.setProgress(integer)
            }
        }
    }

    private fun registerJsHandlers() {

        // The payload is JSON with the encoded code under "data". The dialog opens only for
        // non-empty decoded bytes while the activity is alive.
        binding.webView.registerHandler("nativeSender") { `object`, callback ->
            val json = JSONObject(`object`.toString())
            val code = json.optString("data", "")
            val bytes = ByteCodec.decode(code)
            if (bytes != null && bytes.isNotEmpty() && !this@PanelCodeActivity.isDestroyed)
                showProgressDialog();
            viewModel.sendBytes(bytes)
        }
        binding.webView.registerHandler("onUploadProgress") { `object`, callback ->
            window.decorView.post { viewModel.reportUploadProgress(`object`.toString()) }
        }
        binding.webView.registerHandler("onReady") { data, function ->
            binding.loadingView.visibility = View.GONE
        }
    }

    private fun setupClickListeners() {
        // Connected with a third version part of 6 or less runs code, connected with a higher one
        // shows the version tip, and disconnected starts a Bluetooth connection.
        binding.gifImage.setOnClickListener {
            val repository = MKRepository
            if (repository.isConnected()) {
                if (isLegacyFirmware()) {
                    runCode()
                } else {
                    CodeyNavigator.startCodeyVersionTip(this)
                }
            } else {
                this.connectBluetooth()
            }
        }
    }

    private fun isLegacyFirmware(): Boolean {
        // For "1.2.6", values[2] is 6 and the result is true; for "1.2.10" it is false. The value
        // must be non-null with at least three dot-separated parts, or this line or the next
        // throws.
        val v = MKRepository.getDeviceVersionLiveData().value!!
        val values = v.split(".")
        var codeyVersion: Int = values[2].toInt()
        return codeyVersion <= 6;
    }


    private fun showProgressDialog() {
        // Called from JS handlers, so the show goes through the UI thread. All the checks plus
        // showProgress stop a second dialog from being added.
        runOnUiThread {
            if (!progressDialog.isDialogShowing() && !progressDialog.isAdded
                && !isDestroyed
                && supportFragmentManager.findFragmentByTag("progressDialog") == null
            ) {
                if (!showProgress) {
                    progressDialog.show(supportFragmentManager, "progressDialog")
                    showProgress = true
                }
            }
        }

    }

    private fun dismissProgressDelayed(): Boolean {
        // After 1000 ms, the dialog is dismissed only if still showing. The dismissal allows state
        // loss, and showProgress is reset only in that case.
        return window.decorView.postDelayed({
            if (progressDialog.isDialogShowing()) {
                progressDialog.dismissAllowingStateLoss()
                showProgress = false
            }
        }, 1000)
    }


    private fun stopCode() {
        binding.webView.callHandler("stop")
    }

    private fun runCode() {
        // Asks the page to run its code and ignores the response.
        binding.webView.callHandler("run", object : WVJBWebView.WVJBResponseCallback {
            override fun callback(`object`: Any?) {}
        })
    }



    /**
     * Pushes text received over BLE to the page's jsReceiver handler.
     */
    private fun callJsReceiver(data: String) {
        binding.webView.callHandler("jsReceiver",data)
    }



}
