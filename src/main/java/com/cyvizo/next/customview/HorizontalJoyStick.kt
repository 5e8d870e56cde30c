package com.cyvizo.next.customview

import android.content.Context
import android.util.AttributeSet
import com.cyvizo.common.view.JoystickWithoutIndicator

/**
 * A joystick that moves only left and right: the touch is held on the centre line, so the angle is
 * 0 (right) or 180 (left) and the strength the distance along that axis.
 */
class HorizontalJoyStick @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    JoystickWithoutIndicator(context, attrs, defStyleAttr) {
    override fun updateThumbPosition() {
        touchY = centerY
        super.updateThumbPosition()
    }
}
