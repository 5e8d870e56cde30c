/*
 * Declares calls that open connection screens from an Activity; isUpdating defaults to false.
 */
package com.cyvizo.common.service

import android.app.Activity

import com.cyvizo.servicelib.ServiceProvider

@ServiceProvider
interface ConnectService {
    fun connectActivity(from: Activity)
    fun initiatingDeviceActivity(from: Activity, requestCode: Int, isUpdating: Boolean = false)
}
