/*
 * Implements NextService by forwarding each call. The main screen is a new MainFragment per call,
 * adjusting and code upload go through NextInstructionBuilder, and joystick input goes to
 * NextControlInstruction.
 */
package com.cyvizo.next.service

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cyvizo.common.service.NextService
import com.cyvizo.next.NextInstructionBuilder
import com.cyvizo.next.instruction.NextControlInstruction
import com.cyvizo.next.ui.main.MainFragment

class NextServiceImpl : NextService {
    override fun mainFragment(): Fragment {
        return MainFragment()
    }

    override fun adjustingActivity(activity: Activity, robotType: Int, from: Int, rootFrom: Int) {
        NextInstructionBuilder.startAdjusting(activity, robotType, from, rootFrom)
    }

    override fun moveJoystick(angle: Int, percentR: Float) {
        NextControlInstruction.moveJoystick(angle, percentR)
    }

    override fun unityOpenUploadCodeActivity(act: Activity) {
        // Upload always passes 0 as its second argument.
        NextInstructionBuilder.startUploadCode(act, 0)
    }
}
