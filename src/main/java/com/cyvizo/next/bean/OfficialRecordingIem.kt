package com.cyvizo.next.bean

import androidx.annotation.DrawableRes

/**
 * Equality compares every field, including the icon and color ids.
 */
data class OfficialRecordingIem(
    val fileName: String,
    val skillName: String,
    @DrawableRes val circleIcon: Int,
    val editIcon: Int,
    val color: Int,
    val inlineActionCmd: Byte = -0x1,
    val actionTime: Long = 0L,
)
