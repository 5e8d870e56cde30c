/*
 * Module start-up hook that routes incoming Bluetooth LE data frames to a starter response parser
 * while an xLight board is connected. onInit starts a permanent observer on the repository's
 * connected device name. Each change registers the data callback when the board is connected and
 * removes it when disconnected. The parser is built lazily, on the first frame delivered.
 */
package cc.makeblock.makeblock.base

import android.content.Context

import androidx.lifecycle.Observer

import cc.makeblock.makeblock.engine.utils.BoardNames

import com.cyvizo.ble.BleCallback
import com.cyvizo.ble.BleManager
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.mbotseries.instruction.mbot.StarterRespondParser
import com.cyvizo.servicelib.ModuleInitializer

class ApplicationLike : ModuleInitializer {
    private val startRespondParserLazy = lazy {
        StarterRespondParser()
    }

    private val startRespondParser by startRespondParserLazy

    private val bleListener = BleCallback { bytes ->
        startRespondParser.onFrameReceived(bytes)
    }

    private fun registerBleListener(deviceName: String) {
        // Only BoardNames.xLight registers, so any other name seen while connected leaves the
        // callback state unchanged.
        when (deviceName) {
            BoardNames.xLight -> {
                BleManager.getInstance().addDataCallback(bleListener)
            }
        }
    }

    private fun unregisterBleListener() {
        BleManager.getInstance().removeDataCallback(bleListener)
    }

    private fun observeDeviceName() {
        with(MKRepository.instance) {
            connectedDeviceName2.observeForever(object : Observer<String> {
                override fun onChanged(deviceName: String) {
                    if (isConnected) {
                        registerBleListener(deviceName)
                    } else {
                        unregisterBleListener()
                    }
                }
            })
        }
    }

    override fun onInit(context: Context) {
        observeDeviceName()
    }
}
