/*
 * Groups an optional list of skill items under one mode, with name and icon ids.
 */
package com.cyvizo.xlight.ui.controller

data class SkillGroup constructor(
    val mode: Int,
    val name: Int,
    val icon: Int,
    val skillList: ArrayList<SkillItem>?,
    val effect: Int = -1
)
