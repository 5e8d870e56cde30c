/*
 * Initializes the BleManager singleton with the given context when the module initializer runs.
 */
package com.cyvizo.connect

import android.content.Context
import com.cyvizo.ble.BleManager
import com.cyvizo.servicelib.ModuleInitializer

class ConnectInitializer : ModuleInitializer {
    override fun onInit(context: Context) {
        BleManager.getInstance().init(context)
    }
}
