package com.cyvizo.common.base

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.Observer
import cc.makeblock.makeblock.base.BaseActivity
import cc.makeblock.makeblock.helper.ProgramLauncher
import com.cyvizo.common.R
import com.cyvizo.common.commondialog.NewCommonDialog
import com.cyvizo.common.repository.MKRepository

/**
 * Base of the screens that use the robot: it follows the Bluetooth connection, tells subclasses
 * of each change, and when the link drops (unless notifyEnabled is false) offers to reconnect.
 */
abstract class NotifyBluetoothActivity : BaseActivity() {
    companion object {
        const val REQUEST_CODE_CONNECT = 100

        /** Set when a robot screen is created anew. */
        var ACTIVITY_RESTARTED = false
    }

    var notifyEnabled = true
    var commonDialog: Dialog? = null
        private set
    private var wasConnected = false

    /**
     * The board the app is set to, "" when none is chosen.
     */
    val deviceName: String
        get() = MKRepository.appDeviceName.value ?: ""

    private val connectionObserver = Observer<String> { name ->
        val connected = MKRepository.isConnected()
        onConnectionChanged(connected, name)
        if (wasConnected && !connected && notifyEnabled) showDisconnectedDialog()
        wasConnected = connected
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MKRepository.connectedDeviceName.observe(this, connectionObserver)
    }

    protected open fun onConnectionChanged(connected: Boolean, device: String?) {}

    fun connectBluetooth() {
        ProgramLauncher.startConnect(this, REQUEST_CODE_CONNECT)
    }

    private fun showDisconnectedDialog() {
        commonDialog?.dismiss()
        commonDialog = NewCommonDialog.createConfirmWithMessage(this) {
            setTitle(getString(R.string.ble_abnormal))
            setContent(getString(R.string.ble_connect_fail))
            setCancelListener(getString(R.string.control_cancel))
            setConfirmListener(getString(R.string.control_ok)) { connectBluetooth() }
        }.apply { show() }
    }
}
