/*
 * Maps a picture id string to the color and the circle background used for a skill item. Ids "1",
 * "2" and "3" each pick their own resource, and any other value, including null, falls back to the
 * first.
 */
package com.cyvizo.next.ui

import cc.makeblock.makeblock.base.BaseApp

import com.cyvizo.next.R

class PictureResolver {
    companion object {
        @JvmStatic
        fun getPictureColor(picture: String?): Int {
            val resourceId = when (picture) {
                "1" -> R.color.next_skill_color1
                "2" -> R.color.next_skill_color2
                "3" -> R.color.next_skill_color3
                else -> R.color.next_skill_color1
            }
            // Resolves the color through the application context's resources, so the result is a
            // color value; getPictureBackground returns the drawable resource id itself.
            return BaseApp.getContext().resources.getColor(resourceId)
        }

        @JvmStatic
        fun getPictureBackground(picture: String?): Int {
            return when (picture) {
                "1" -> R.drawable.next_bg_circle_menu1
                "2" -> R.drawable.next_bg_circle_menu2
                "3" -> R.drawable.next_bg_circle_menu3
                else -> R.drawable.next_bg_circle_menu1
            }
        }
    }
}
