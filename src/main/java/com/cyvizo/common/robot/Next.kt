package com.cyvizo.common.robot

import cc.makeblock.makeblock.base.BaseApp
import com.cyvizo.common.R

/**
 * The motion-block robots' tutorial videos: the address comes from the setting next_video_url,
 * with the robot type (1..11) filled in.
 */
object Next {
    @JvmStatic
    fun getVideoUrl(robotType: Int): String {
        return BaseApp.getContext().getString(R.string.next_video_url, robotType)
    }
}
