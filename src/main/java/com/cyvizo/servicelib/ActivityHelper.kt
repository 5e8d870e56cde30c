/*
 * Gives static access to one shared ActivityTracker and forwards both activity queries to it,
 * returning whatever it currently records.
 */
package com.cyvizo.servicelib

import android.annotation.SuppressLint
import android.app.Activity

object ActivityHelper {

    @SuppressLint("StaticFieldLeak")
    val tracker: ActivityTracker = ActivityTracker()

    fun getCurrentActivity(): Activity? {
        return tracker.getCurrentActivity()
    }

    fun getTopActivity(): Activity? {
        return tracker.getTopActivity()
    }
}
