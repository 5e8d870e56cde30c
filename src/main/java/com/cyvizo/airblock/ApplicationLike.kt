/*
 * Module start-up hook that forwards raw Bluetooth data to a sensor-response parser only while an
 * Airblock board is connected. Connection changes arrive from the shared repository and switch a
 * single callback object on or off.
 */
package com.cyvizo.airblock

import android.content.Context
import cc.makeblock.makeblock.engine.utils.BoardNames
import com.cyvizo.airblock.instruction.SensorInstruction
import com.cyvizo.ble.BleCallback
import com.cyvizo.ble.BleManager
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.servicelib.ModuleInitializer

class ApplicationLike : ModuleInitializer {
    private val neuronRespondParser by lazy {
        SensorInstruction()
    }

    /**
     * observeForever has no lifecycle owner, so this subscription stays active for as long as the
     * repository's LiveData lives.
     */
    override fun onInit(context: Context) {
        observeLoginState()
    }

    /**
     * 订阅当前连接的设备，设备已连接时注册蓝牙监听，否则取消注册。
     */
    private fun observeLoginState() {
        MKRepository.instance.connectedDeviceName.observeForever {
            // Only an Airblock that is still connected gets its raw data parsed. Any other name or
            // a disconnect removes the callback.
            if (it == BoardNames.airblock && MKRepository.instance.isConnected()) {
                registerBleListener()
            } else {
                unregisterBleListener()
            }
        }
    }

    /**
     * 注册蓝牙监听
     */
    private fun registerBleListener() {
        BleManager.getInstance().addBleCallback(bleListener)
    }

    /**
     * 取消注册蓝牙监听
     */
    private fun unregisterBleListener() {
        BleManager.getInstance().removeBleCallback(bleListener)
    }

    //蓝牙原始数据监听
    private val bleListener = object : BleCallback {
        // The bytes, possibly null, go straight to the parser, which is created lazily on the
        // first packet.
        override fun onDataReceived(bytes: ByteArray?) {
            neuronRespondParser.parse(bytes)
        }
    }
}
