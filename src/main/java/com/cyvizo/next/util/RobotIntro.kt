/*
 * Maps numeric robot type codes to display-name string resources and builds the cache path where
 * robot introductions are kept; both are static so Java callers can use them.
 */
package com.cyvizo.next.util

import androidx.annotation.StringRes
import cc.makeblock.makeblock.base.BaseApp
import com.cyvizo.next.R

class RobotIntro {

    companion object {
        @JvmStatic
        @StringRes
        fun getRobotNameRes(type: Int) = when (type) {
            1 -> R.string.next_dong_gan_car
            2 -> R.string.next_ball_car
            3 -> R.string.next_launch_car
            4 -> R.string.next_wrestle_robot
            5 -> R.string.next_big_hand_monster
            6 -> R.string.next_machine_dog
            7 -> R.string.next_caterpillar
            8 -> R.string.next_machine_snake
            9 -> R.string.next_arm
            10 -> R.string.next_arm_car
            11 -> R.string.next_demonstrator
            else -> R.string.next_arm
        }

        @JvmStatic
        val introducePath: String
            get() = "${BaseApp.getContext().cacheDir.absolutePath}/next/introduce"

    }
}
