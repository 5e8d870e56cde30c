/*
 * Collects an SSID and password, enables the send button only when both are filled and each is at
 * most 50 characters, and on a click passes them to setWifi. The text watcher moves wifiState
 * between -1 and 0. The click handler acts only at 0, and first checks that MKRepository reports a
 * connection, showing the connect prompt otherwise. After sending, the button shows progress,
 * switches to a success look after one second and calls finish after two, on fixed timers rather
 * than on any reply from setWifi.
 */
package com.cyvizo.common.ui.wifi

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cyvizo.common.R
import com.cyvizo.common.base.BaseFragment
import com.cyvizo.common.binding.FragmentWifiBinding
import com.cyvizo.common.repository.MKRepository

class WiFiFragment(
    private val showConnectDialog: () -> Unit,
    private val setWifi : (String, String) -> Unit,
    private val finish : () -> Unit
) : BaseFragment() {

    private lateinit var binding: FragmentWifiBinding

    // -1: input invalid, 0: ready to send, 1: sending, 2: done
    private var wifiState = -1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_wifi, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    private fun setupViews() {

    }

    private fun setupListeners() {
        val watcher = object : TextWatcher {
            // Both fields share this watcher, so editing either one re-checks the pair.
            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        binding.pwdEt.addTextChangedListener(watcher)
        binding.wifiEt.addTextChangedListener(watcher)

        binding.settingButton.setOnClickListener {
            // Ignores clicks while input is invalid, while sending and after success.
            if (wifiState != 0) {
                return@setOnClickListener
            }
            if (MKRepository.instance.isConnected().not()) {
                showConnectDialog()
                return@setOnClickListener
            }

            val ssid = binding.wifiEt.text.toString()
            val ssd = binding.pwdEt.text.toString()
            // Sets wifiState to 1 before sending, so repeated clicks are ignored.
            showConnecting()
            setWifi(ssid, ssd)
            it.postDelayed({
                showSuccess()
            }, 1 * 1000L)

            it.postDelayed({
                finish()
            }, 2 * 1000L)
        }
    }

    private fun updateButtonState() {
        val ssid = binding.wifiEt.text
        val pwd = binding.pwdEt.text

        // The length limit is inclusive: 50 characters passes, and 51 in either field fails. An
        // empty field also fails.
        if (TextUtils.isEmpty(ssid).not() && TextUtils.isEmpty(pwd).not() && (pwd.length > 50 || ssid.length > 50).not()) {
            wifiState = 0
            binding.settingButton.setBackgroundResource(R.drawable.bg_selector_blue_fill_round)

        } else {
            wifiState = -1
            binding.settingButton.setBackgroundResource(R.drawable.bg_gray_fill_round)
        }
        // Any edit clears the progress and success indicators left from an earlier send.
        binding.successIv.visibility = View.INVISIBLE
        binding.progressbar.visibility = View.INVISIBLE
    }

    private fun showConnecting() {
        wifiState = 1
        binding.settingTv.visibility = View.INVISIBLE
        binding.progressbar.visibility = View.VISIBLE
    }

    private fun showSuccess() {
        wifiState = 2
        binding.progressbar.visibility = View.INVISIBLE
        binding.successIv.visibility = View.VISIBLE
        binding.settingButton.setBackgroundResource(R.drawable.bg_green_fill_round)
    }

}
