/*
 * One selectable effect, with its lead picture, icon and text ids.
 */
package com.cyvizo.xlight.ui.controller

data class SkillItem constructor(
    val effect: Int,
    val leadPic: Int,
    val icon: Int,
    val text: Int,
    val isUnknown: Boolean = false // 是否为编码上色
)
