package com.cyvizo.next.util

import androidx.annotation.StringRes
import cc.makeblock.makeblock.base.BaseApp
import com.cyvizo.next.AppResources

class RobotIntro {

    companion object {
        @JvmStatic
        @StringRes
        fun getRobotNameRes(type: Int) = when (type) {
            1 -> AppResources.StringRes2.next_dong_gan_car
            2 -> AppResources.StringRes2.next_ball_car
            3 -> AppResources.StringRes2.next_launch_car
            4 -> AppResources.StringRes2.next_wrestle_robot
            5 -> AppResources.StringRes2.next_big_hand_monster
            6 -> AppResources.StringRes2.next_machine_dog
            7 -> AppResources.StringRes2.next_caterpillar
            8 -> AppResources.StringRes2.next_machine_snake
            9 -> AppResources.StringRes2.next_arm
            10 -> AppResources.StringRes2.next_arm_car
            11 -> AppResources.StringRes2.next_demonstrator
            else -> AppResources.StringRes2.next_arm
        }

        /**
         * Built from the current cache directory on each read; the directory is not created here.
         */
        @JvmStatic
        val introducePath: String
            get() = "${BaseApp.getContext().cacheDir.absolutePath}/next/introduce"

    }
}
