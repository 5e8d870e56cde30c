/*
 * Declares navigation calls, each taking the calling Activity: the main, create and panel screens,
 * an identify-failure page with a request code, a BLE error dialog, and the guide panel.
 */
package com.cyvizo.common.service

import android.app.Activity

import com.cyvizo.servicelib.ServiceProvider

@ServiceProvider
interface AppService {
    fun identifyFailPage(act: Activity, deviceName: String, requestCode: Int)
    fun mainActivity(act: Activity)
    fun createActivity(act: Activity)
    fun panelActivity(act: Activity, nameKey: String, isExpand: Boolean)
    fun showBleErrorDialog(act: Activity)
    fun jumpToAirBlockGuidePanelActivity(act: Activity, nameKey: String)
}
