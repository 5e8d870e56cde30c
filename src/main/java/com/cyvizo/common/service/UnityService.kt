/*
 * Declares two calls that open pages from an Activity, selected by boardName or by robotType with
 * an Int isFromControl.
 */
package com.cyvizo.common.service

import android.app.Activity

import com.cyvizo.servicelib.ServiceProvider

@ServiceProvider
interface UnityService {
    fun openPage(activity: Activity, boardName: String)
    fun openNextPage(
        act: Activity,
        robotType: Int,
        isFromControl: Int
    )
}
