/*
 * Declares the calls that supply the guide and main Fragments and a tune dialog, open firmware
 * update from an Activity, and force an update.
 */
package com.cyvizo.common.service

import android.app.Activity

import androidx.fragment.app.Fragment

import cc.makeblock.dialog.BaseDialog
import cc.makeblock.makeblock.base.BaseActivity

import com.cyvizo.servicelib.ServiceProvider

@ServiceProvider
interface AirBlockService {
    fun guideFragment(title: String, function: String): Fragment
    fun mainFragment(): Fragment
    fun tuneDialog(): BaseDialog
    /**
     * When omitted, isUnrecognizable defaults to false and requestCode to -1.
     */
    fun firmwareUpdateActivity(from: Activity, isUnrecognizable: Boolean = false, requestCode: Int = -1)
    fun forceUpdate(activity: BaseActivity)
}
