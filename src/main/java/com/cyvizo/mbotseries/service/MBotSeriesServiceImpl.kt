/*
 * Implements the shared MBotSeriesService. It hands out a new main fragment for each robot type on
 * every call. It forwards joystick and mode calls, changed only by type conversions, to the
 * instance objects of MBotCommander and RangerController.
 */
package com.cyvizo.mbotseries.service

import androidx.fragment.app.Fragment
import com.cyvizo.common.service.MBotSeriesService
import com.cyvizo.mbotseries.instruction.mbot.MBotCommander
import com.cyvizo.mbotseries.instruction.ranger.RangerController
import com.cyvizo.mbotseries.ui.main.MBot2MainFragment
import com.cyvizo.mbotseries.ui.main.MBotMegaMainFragment
import com.cyvizo.mbotseries.ui.main.MbotMainFragment
import com.cyvizo.mbotseries.ui.main.RangerMainFragment

class MBotSeriesServiceImpl : MBotSeriesService {
    override fun mbotMainFragment(): Fragment {
        return MbotMainFragment()
    }

    override fun mbot2MainFragment(): Fragment {
        return MBot2MainFragment()
    }

    override fun mbotMegaMainFragment(): Fragment {
        return MBotMegaMainFragment()
    }

    override fun rangerMainFragment(): Fragment {
        return RangerMainFragment()
    }

    override fun mbotJoystick(angle: Int, percentR: Float) {
        MBotCommander.instance.moveJoystick(angle, percentR)
    }

    override fun rangerJoystick(angle: Int, percentR: Float) {
        RangerController.instance.moveJoystick(angle, percentR)
    }

    override fun rangerMode(): Int {
        return RangerController.instance.getMode().toInt()
    }

    /**
     * toByte keeps only the low 8 bits, so 300 becomes 44. rangerMode widens the stored byte back
     * to Int.
     */
    override fun setRangerMode(mode: Int) {
        RangerController.instance.setMode(mode.toByte())
    }

    /**
     * Passes angle and speed to steer as Shorts, rather than through moveJoystick as
     * rangerJoystick does.
     */
    override fun rangerDummyJoystick2(angle: Short, speed: Short) {
        RangerController.instance.steer(angle, speed)
    }

}
