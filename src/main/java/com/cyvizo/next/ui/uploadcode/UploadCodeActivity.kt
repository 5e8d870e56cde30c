/*
 * Opens an upload screen for the "arm_demon_control.py" script and changes its setup depending on
 * which screen launched it. The launcher type comes from the "from" extra and defaults to
 * FROM_MAIN. A main launch turns notifications off, starts a Bluetooth connection if none exists
 * and sets a stored flag.
 */
package com.cyvizo.next.ui.uploadcode

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.cyvizo.common.base.NotifyBluetoothActivity
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.log.preferences.SharePreference
import com.cyvizo.next.R
import com.cyvizo.next.binding.UploadCodeActivityBinding

class UploadCodeActivity : NotifyBluetoothActivity() {

    companion object {
        const val FROM_EXTRA = "from"

        const val FROM_MAIN = 0
        const val FROM_PREVIEW = 1
    }

    private lateinit var binding: UploadCodeActivityBinding
    private var fromType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.next_upload_code_activity)

        initFromIntent()
        setupButtons()
    }

    private fun initFromIntent() {
        fromType = intent.getIntExtra(FROM_EXTRA, FROM_MAIN)
        // notifyEnabled ends up true only for other launchers, such as FROM_PREVIEW (1); the later
        // assignment for a main launch sets the same false again.
        notifyEnabled = !isFromMain()
        if (isFromMain() && !MKRepository.instance.isConnected()) {
            connectBluetooth()
        }
        if (isFromMain()) {
            notifyEnabled = false
            markBuildShown()
        }
    }

    private fun isFromMain(): Boolean = fromType == FROM_MAIN

    private fun markBuildShown() {
        // The delegated preference is read here and written only while it is still false, so after
        // the first main launch it stays true.
        var hasBuild by SharePreference(this, "next_has_build_11", false)
        if (!hasBuild) {
            hasBuild = true
        }
    }

    private fun setupButtons() {
        // A tap starts the upload only while connected; otherwise connectBluetooth handles it.
        binding.contentLayout.setOnClickListener {
            if (MKRepository.instance.isConnected()) {
                launchUploadFragment()
            } else {
                connectBluetooth()
            }
        }
    }

    private fun launchUploadFragment() {
        UploadCodeFragment.show(this, fromType, "arm_demon_control.py")
    }
}
