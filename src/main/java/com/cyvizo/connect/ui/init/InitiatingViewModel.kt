package com.cyvizo.connect.ui.init

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import com.cyvizo.ble.BleCallback
import com.cyvizo.ble.BleManager
import com.cyvizo.common.instruction.BaseInstruction
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.connect.BindingIds

/**
 * Identifies the board on the new link: sends the firmware query, reads the version from the
 * reply and records the board it names as the connected device. With no reply in time, or a
 * version that names no board, the fail layout shows; a tap on the title retries.
 */
class InitiatingViewModel : BaseObservable() {

    companion object {
        private const val REPLY_TIMEOUT = 3000L
        private const val STRING_REPLY: Byte = 4
    }

    /** The activity's result once the page is done: RESULT_OK when the board is identified. */
    val result = MutableLiveData<Int>()

    @get:Bindable
    var isShowBack = false
        private set

    @get:Bindable
    var initiatingLayoutVisibility = View.VISIBLE
        private set

    @get:Bindable
    var failLayoutVisibility = View.GONE
        private set

    @Bindable
    fun getChooseLayoutVisibility() = View.GONE

    private val handler = Handler(Looper.getMainLooper())
    private val parser = FirmwareVersionParser()
    private val query = object : BaseInstruction() {}
    private val timeout = Runnable { showFail() }

    private val replies = object : FrameInstruction() {
        override fun onFrameReceived(frame: ByteArray) {
            // Only string replies (type 4) answer the query; sensor replies are not ours.
            if (frame.size < 4 || frame[3] != STRING_REPLY) return
            val version = parser.parseVersion(frame) ?: ""
            val deviceName = parser.toDeviceType(version)
            handler.removeCallbacks(timeout)
            if (deviceName.isEmpty()) {
                showFail()
                return
            }
            MKRepository.deviceVersion = version
            MKRepository.connectedDeviceName.value = deviceName
            result.value = Activity.RESULT_OK
        }
    }

    private val bleCallback = BleCallback { data -> handler.post { replies.parse(data) } }

    fun start() {
        BleManager.getInstance().addCallback(bleCallback)
        sendQuery()
    }

    fun stop() {
        handler.removeCallbacks(timeout)
        BleManager.getInstance().removeCallback(bleCallback)
    }

    private fun sendQuery() {
        setLayout(initiating = true)
        handler.removeCallbacks(timeout)
        handler.postDelayed(timeout, REPLY_TIMEOUT)
        query.sendQuery()
    }

    private fun showFail() {
        setLayout(initiating = false)
    }

    private fun setLayout(initiating: Boolean) {
        initiatingLayoutVisibility = if (initiating) View.VISIBLE else View.GONE
        failLayoutVisibility = if (initiating) View.GONE else View.VISIBLE
        isShowBack = !initiating
        notifyPropertyChanged(BindingIds.INITIATING_LAYOUT_VISIBILITY)
        notifyPropertyChanged(BindingIds.FAIL_LAYOUT_VISIBILITY)
        notifyPropertyChanged(BindingIds.SHOW_BACK)
    }

    /**
     * Leaves the page. Unless the board was identified the link is dropped first, so the connect
     * page scans afresh instead of finding the unidentified link still up.
     */
    fun handleBack(identified: Boolean) {
        if (!identified) MKRepository.disconnect()
        result.value = if (identified) Activity.RESULT_OK else Activity.RESULT_CANCELED
    }

    fun onRetry() {
        if (failLayoutVisibility == View.VISIBLE) sendQuery()
    }
}
