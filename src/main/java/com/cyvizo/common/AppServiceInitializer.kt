/*
 * Sets up app-wide services at module start by opening the database holder and registering the BLE
 * disconnect callback. It also observes the connected device name forever, so these singletons
 * react without any lifecycle owner.
 */
package com.cyvizo.common

import android.content.Context
import com.cyvizo.ble.BleManager
import com.cyvizo.common.db.AppDatabaseHolder
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.servicelib.ModuleInitializer

class AppServiceInitializer : ModuleInitializer {
    override fun onInit(context: Context) {
        AppDatabaseHolder.instance.init(context)
        //蓝牙事件监听
        BleManager.getInstance().setBleDisconnectCallback(DisconnectListener)
        //连接成功， device name监听
        MKRepository.instance.connectedDeviceName2.observeForever(ChangeObserver)
    }
}
