/*
 * Builds the menu entries shown for a given robot type, each pairing a string resource with a
 * click action that receives a context. Entries are added in a fixed order. The strength setting
 * is added only for types 9 and 10, and action edit only for types 5 to 8. Build, video and
 * adjustment are added for every type. For example, type 6 yields four entries: action edit,
 * build, video and adjustment.
 */
package com.cyvizo.next.repository

import androidx.fragment.app.FragmentActivity
import com.cyvizo.common.robot.Next
import com.cyvizo.common.service.UnityService
import com.cyvizo.next.R
import com.cyvizo.next.NextInstructionBuilder
import com.cyvizo.next.bean.NextMenuItem
import com.cyvizo.next.ui.actionedit.ActionEditFragment
import com.cyvizo.servicelib.ServiceLocator

object MenuList {

    fun getDefaultList(robotType: Int): ArrayList<NextMenuItem> {
        val list = ArrayList<NextMenuItem>(8)

        if (robotType == 9 || robotType == 10) {
            list.add(NextMenuItem(R.string.next_strength_setting) { context ->
                NextInstructionBuilder.startArmStrengthSetting(context)
            })
        }

        if (hasActionEdit(robotType)) {
            // The action casts its context to FragmentActivity, so it throws ClassCastException if
            // the menu is invoked with any other context.
            list.add(NextMenuItem(R.string.next_action_edit) { context ->
                ActionEditFragment.show2(context as FragmentActivity, android.R.id.content, robotType)
            })
        }

        list.add(NextMenuItem(R.string.next_menu_start_build) {
            // Here the lambda's implicit parameter is the click context, passed along with the
            // robot type and a fixed mode value of 1.
            ServiceLocator.getService(UnityService::class.java).openNextPage(it, robotType, 1)
        })

        list.add(NextMenuItem(R.string.next_menu_watch_video) { context ->
            val url = Next.getVideoUrl(robotType)
            NextInstructionBuilder.startVideoPlay(context, url, -1)
        })

        list.add(NextMenuItem(R.string.next_menu_adjustment) { context ->
            NextInstructionBuilder.startAdjusting(context, robotType, 1, 1)
        })

        return list
    }

    private fun hasActionEdit(robotType: Int): Boolean {
        return robotType == 5 || robotType == 6 || robotType == 7 || robotType == 8
    }
}
