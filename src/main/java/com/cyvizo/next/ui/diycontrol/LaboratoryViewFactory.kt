/*
 * Turns a laboratory control type name into a new joystick, circular slider or button view for the
 * given context, creating a fresh instance on each call.
 */
package com.cyvizo.next.ui.diycontrol

import android.content.Context
import com.cyvizo.common.view.LaboratoryView
import com.cyvizo.next.customview.lab.NextButton
import com.cyvizo.next.customview.lab.NextCircleSlider
import com.cyvizo.next.customview.lab.NextJoystick

object LaboratoryViewFactory {
    @JvmStatic
    fun createView(context: Context, type: String): LaboratoryView<*>? {
        when (type) {
            "next_move_joystick" -> {
                return NextJoystick(context)
            }
            "next_move_circle_slider" -> {
                return NextCircleSlider(context)
            }
            "next_move_button" -> {
                return NextButton(context)
            }
        }
        // Any other type name gives null, so callers must handle an unsupported type.
        return null
    }
}
