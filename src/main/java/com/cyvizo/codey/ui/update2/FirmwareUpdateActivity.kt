/*
 * Guides the user through sending Wi-Fi credentials to the device and then running a firmware
 * update. The ViewModel's Wi-Fi state chooses which layout fills frameLayout, and the connected
 * layout collects the SSID and password. Tapping connect sends the name through the ViewModel.
 * Device replies reach ResponseListener instances registered with this activity's lifecycle, and
 * each reply either triggers the next ViewModel command or restores the connect button. The fields
 * errorTextView, connectWifiBtn and progressBar are taken from the connected layout each time it
 * is inflated, and the button helpers act on those views.
 */
package com.cyvizo.codey.ui.update2

import android.content.Intent
import android.net.wifi.WifiInfo
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cc.makeblock.adapter.inflate2
import cc.makeblock.makeblock.base.BaseActivity
import cc.makeblock.makeblock.engine.utils.WifiUtil
import com.cyvizo.codey.R
import com.cyvizo.codey.databinding.CodeFirmwareUpdateActivityBinding
import com.cyvizo.common.response.ResponseListener
import com.cyvizo.common.response.ResponseManager
import com.cyvizo.common.service.AppService
import com.cyvizo.servicelib.ServiceLocator

/**
 * @description 固件升级
 */
class FirmwareUpdateActivity : BaseActivity() {

    private lateinit var viewModel: FirmwareUpdateViewModel
    private lateinit var dataBinding: CodeFirmwareUpdateActivityBinding

    // 对应不同 UI，可能没有在对应 UI 初始化，但是也总是需要操作它们，使用属性统一管理
    private lateinit var errorTextView: TextView
    private lateinit var connectWifiBtn: TextView
    private lateinit var progressBar: ProgressBar

    // 用户输入的 WiFi 名称和密码
    private var wifiName: String = ""
    private var wifiPassword: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.codey_firmeware_update_activity)
        // ViewModelProviders.of scopes the ViewModel to this activity, so its Wi-Fi subscription
        // survives configuration changes and is disposed in onCleared.
        viewModel = ViewModelProviders.of(this).get(FirmwareUpdateViewModel::class.java)
        observeViewModel()
        bindBackButton()
    }

    private fun observeViewModel() {
        viewModel.state.observe(this, Observer {
            // 根据不同 Wifi 连接状态，调用不同的视图
            when (it!!) {
                2, 3 -> {
                    val wifiInfo = WifiUtil.getWifiInfo(this)
                    wifiInfo?.let { wifiInfo ->
                        showConnectedLayout(wifiInfo)
                    }
                }
                // 其他所有状态均视为与 WLAN 没有连接
                else -> {
                    showNotConnectedLayout()
                }
            }
        })

        // Listener for replies keyed 0x0F, 0x01. It reads data[0] and data[1], so the payload
        // needs at least two values. For example, [0x01, 0x00] sends the stored wifiPassword,
        // [0x00, 0x00] sends the OTA host, and [0x01, 0x02] or [0x00, 0x05] re-enables the connect
        // button.
        val conData1 = ResponseListener(0x0F, 0x01) { data: IntArray ->
            val isSet = data[0] == 0x01
            if (isSet) {
                if (data[1] == 0x00) {
                    viewModel.sendWifiPassword(wifiPassword)
                } else {
                    showReadyButton()
                }
            } else {
                if (data[1] == 0x00) {
                    viewModel.connectOtaHost()
                } else {
                    showReadyButton()
                }
            }
        }
        ResponseManager.registerWithLifecycle(conData1, lifecycle)
        // Keyed 0x0F, 0x05. [0x01, 0x00] requests the OTA message download, and [0x00, 0x00]
        // starts the update. Any data[0] other than 0x01 paired with a nonzero data[1] restores
        // the connect button.
        val conData2 = ResponseListener(0x0F, 0x05) { data: IntArray ->
            val isSet = data[0] == 0x01
            if (isSet) {
                if (data[1] == 0x00) {
                    viewModel.downloadOtaMessage()
                }
            } else {
                if (data[1] == 0x00) {
                    viewModel.startUpdate()
                } else {
                    showReadyButton()
                }
            }
        }
        ResponseManager.registerWithLifecycle(conData2, lifecycle)
        // Any reply keyed 0x0F, 0x06 sends the clear command and shows the success layout,
        // whatever its payload.
        val conData3 = ResponseListener(0x0F, 0x06) { _: IntArray ->
            viewModel.uploadFirmware()
            showUploadSuccessLayout()
        }
        ResponseManager.registerWithLifecycle(conData3, lifecycle)
        // Only data[1] is checked here. A value of 0x00 shows the success layout, and any other
        // value restores the connect button.
        val conData4 = ResponseListener(0x0F, 0x09) { data: IntArray ->
            if (data[1] == 0x00) {
                showUploadSuccessLayout()
            } else {
                showReadyButton()
            }
        }
        ResponseManager.registerWithLifecycle(conData4, lifecycle)

    }

    private fun bindBackButton() {
        dataBinding.toolBar.setOnBackClickListener {
            // Opens the main activity through the AppService from ServiceLocator, then finishes
            // this one so it does not stay on the back stack.
            ServiceLocator.instance.getService(AppService::class.java).mainActivity(this)
            finish()
        }

    }

    /**
     * Uses errorTextView, which is assigned only in showConnectedLayout, so this must run after
     * that layout has been inflated; the same holds for the button helpers below.
     */
    private fun showErrorTip(tipResId: Int) {
        errorTextView.visibility = View.VISIBLE
        errorTextView.setText(tipResId)
    }

    /**
     * Clears the label so only the progress bar shows while the device answers.
     */
    private fun showLoading() {
        progressBar.visibility = View.VISIBLE
        connectWifiBtn.text = null
    }

    /**
     * Every failure branch of the reply listeners calls this so the user can retry. It hides the
     * spinner with INVISIBLE, which keeps the spinner's space in the layout.
     */
    private fun showReadyButton() {
        connectWifiBtn.setText(R.string.connect)
        connectWifiBtn.isEnabled = true
        progressBar.visibility = View.INVISIBLE
        connectWifiBtn.setBackgroundResource(R.drawable.bg_selector_blue_fill_round)
    }

    /**
     * Gray and disabled. In this file, showReadyButton is the only path that enables the button
     * again.
     */
    private fun showDisabledButton() {
        connectWifiBtn.setText(R.string.connect)
        connectWifiBtn.isEnabled = false
        connectWifiBtn.setBackgroundResource(R.drawable.bg_gray_fill_round)
    }

    private fun openWifiSettings() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    private fun showNotConnectedLayout() {
        // Each layout method empties frameLayout first, so only one state layout is shown at a
        // time.
        dataBinding.frameLayout.removeAllViews()
        val view = dataBinding.frameLayout.inflate2(R.layout.codey_layout_wifi_not_connect)
        // A local Button that shadows the connectWifiBtn field. The field is not reassigned by
        // this layout.
        val connectWifiBtn: Button = view.findViewById(R.id.connectWifiBtn)
        connectWifiBtn.setOnClickListener {
            openWifiSettings()
        }
        dataBinding.frameLayout.addView(view)
    }

    private fun showConnectedLayout(wifiInfo: WifiInfo) {
        dataBinding.frameLayout.removeAllViews()
        val view = dataBinding.frameLayout.inflate2(R.layout.codey_layout_wifi_connected)
        // These field assignments are what the show* helpers operate on afterwards, and they are
        // refreshed on every call.
        errorTextView = view.findViewById(R.id.errorTv)
        val wifiNameTv: TextView = view.findViewById(R.id.wifiNameTv)
        val wifiPasswordEt: TextView = view.findViewById(R.id.wifiPasswordEt)
        val changeWifiIv: View = view.findViewById(R.id.changeWifiIv)
        changeWifiIv.setOnClickListener {
            openWifiSettings()
        }
        connectWifiBtn = view.findViewById(R.id.connectWifiBtn)
        progressBar = view.findViewById(R.id.progressBar) // 在 view 中查找 ProgressBar
        val ssid = wifiInfo.ssid
        // WifiInfo.getSSID wraps UTF-8 names in double quotes, so the quotes are stripped for
        // display; for example, "Home" becomes Home.
        wifiNameTv.text = ssid.replace("\"", "")

        showDisabledButton()
        // The 5 GHz notice appears every time this layout is shown, not only after a failed
        // attempt.
        showErrorTip(R.string.not_support_5g_wifi)

        connectWifiBtn.setOnClickListener {
            // Name and password are kept in fields because the password is sent later, from the
            // 0x0F, 0x01 reply listener, not from this click.
            wifiName = wifiNameTv.text.toString()
            wifiPassword = wifiPasswordEt.text.toString()
            viewModel.sendWifiName(wifiName)
            showLoading()
        }
        dataBinding.frameLayout.addView(view)
    }

    private fun showUploadSuccessLayout() {
        dataBinding.frameLayout.removeAllViews()
        val view = dataBinding.frameLayout.inflate2(R.layout.codey_layout_firmware_upload_success)
        val finishBtn: Button = view.findViewById(R.id.finishBtn)
        finishBtn.setOnClickListener {
            ServiceLocator.instance.getService(AppService::class.java).mainActivity(this)
            finish()
        }
        dataBinding.frameLayout.addView(view)
    }

}
