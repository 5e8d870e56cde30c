/*
 * Implements UnityService by passing each call's arguments unchanged to the matching
 * ActivityJumpUtil jump method.
 */
package com.cyvizo.unity

import android.app.Activity

import com.cyvizo.common.service.UnityService

class UnityServiceImpl : UnityService {

    override fun openPage(activity: Activity, boardName: String) {
        ActivityJumpUtil.jumpToUnityActivity(activity, boardName)
    }

    override fun openNextPage(act: Activity, robotType: Int, isFromControl: Int) {
        ActivityJumpUtil.jumpToNextBuildActivity(act, robotType, isFromControl)
    }
}
