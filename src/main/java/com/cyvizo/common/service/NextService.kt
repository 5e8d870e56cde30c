/*
 * Declares a main Fragment, joystick movement by angle and percentR, unityOpenUploadCodeActivity,
 * and an adjusting screen whose from and rootFrom default to 0.
 */
package com.cyvizo.common.service

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cyvizo.servicelib.ServiceProvider

@ServiceProvider
interface NextService {
    fun adjustingActivity(
        activity: Activity,
        robotType: Int,
        from: Int = 0,
        rootFrom: Int = 0
    )

    fun mainFragment(): Fragment
    fun unityOpenUploadCodeActivity(act: Activity)
    fun moveJoystick(angle: Int, percentR: Float)
}
