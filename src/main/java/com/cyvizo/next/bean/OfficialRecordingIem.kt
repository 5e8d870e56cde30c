/*
 * Describes an official recording by its save key, name, selected and unselected icons and tint,
 * with a command byte defaulting to -1 and a duration defaulting to zero.
 */
package com.cyvizo.next.bean

import androidx.annotation.DrawableRes

data class OfficialRecordingIem(
    val saveKey: String,
    val name: String,
    @DrawableRes val selectedIconResId: Int,
    val unselectedIconResId: Int,
    val tintColor: Int,
    val command: Byte = -0x1,
    val duration: Long = 0L,
)
