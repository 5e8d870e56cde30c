/*
 * A half-size panel view, 0.5f, that fills itself with a JoystickWithoutIndicator. The joystick is
 * enabled only in mode 0. It passes each angle and strength from the joystick to one
 * JoystickTriggerListener.
 */
package com.cyvizo.next.customview.lab

import android.content.Context
import com.cyvizo.common.view.JoystickWithoutIndicator
import com.cyvizo.common.view.LaboratoryView

/** A panel joystick: reports the angle and the distance (0..1) while moved in run mode. */
class NextJoystick(context: Context) : LaboratoryView<Int>(context, 0.5f) {
    fun interface JoystickTriggerListener {
        fun onJoystickTrigger(angle: Int, dis: Float)
    }

    private val joystick = JoystickWithoutIndicator(context)

    init {
        addView(joystick, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun setMode(mode: Int) {
        super.setMode(mode)
        // A disabled joystick takes no moves outside mode 0.
        joystick.isEnabled = mode == 0
    }

    fun setOnJoystickTriggerListener(listener: JoystickTriggerListener) {
        // Setting a listener replaces the joystick's previous one. The strength reaches the
        // listener as dis without change.
        joystick.setJoystickListener { angle, strength -> listener.onJoystickTrigger(angle, strength) }
    }
}
