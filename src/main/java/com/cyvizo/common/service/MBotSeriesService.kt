/*
 * Supplies main Fragments for four robot variants and takes joystick input, either as an angle
 * with a Float percentR or as a Short angle and speed. It also exposes a ranger mode that can be
 * read and set.
 */
package com.cyvizo.common.service

import androidx.fragment.app.Fragment

import com.cyvizo.servicelib.ServiceProvider

@ServiceProvider
interface MBotSeriesService {
    fun mbot2MainFragment(): Fragment
    fun mbotMainFragment(): Fragment
    fun mbotMegaMainFragment(): Fragment
    fun rangerMainFragment(): Fragment

    fun mbotJoystick(angle: Int, percentR: Float)
    fun rangerJoystick(angle: Int, percentR: Float)
    fun rangerDummyJoystick2(angle: Short, speed: Short)
    fun rangerMode(): Int
    fun setRangerMode(mode: Int)
}
