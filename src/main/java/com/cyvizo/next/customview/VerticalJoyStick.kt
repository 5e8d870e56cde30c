package com.cyvizo.next.customview

import android.content.Context
import android.util.AttributeSet
import com.cyvizo.common.view.JoystickWithoutIndicator

/**
 * A joystick that moves only up and down: the touch is held on the centre line, so the angle is
 * 90 (up) or -90 (down) and the strength the distance along that axis.
 */
class VerticalJoyStick @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    JoystickWithoutIndicator(context, attrs, defStyleAttr) {
    override fun updateThumbPosition() {
        touchX = centerX
        super.updateThumbPosition()
    }
}
