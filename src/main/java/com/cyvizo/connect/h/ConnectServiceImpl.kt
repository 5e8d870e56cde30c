/*
 * Implements ConnectService by forwarding each request to ConnectNavigator, so code holding only
 * the interface can open the connect and device-initiating screens.
 */
package com.cyvizo.connect.h

import android.app.Activity
import com.cyvizo.common.service.ConnectService
import com.cyvizo.connect.ConnectNavigator

class ConnectServiceImpl : ConnectService {
    override fun connectActivity(from: Activity) {
        ConnectNavigator.openConnectPage(from)
    }

    override fun initiatingDeviceActivity(from: Activity, requestCode: Int, isUpdating: Boolean) {
        ConnectNavigator.openInitiatingDevicePage(from, requestCode, isUpdating)
    }
}
