package com.cyvizo.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A grey veil over a control: while the control is disabled it shows and swallows touches, once
 * enabled it hides and lets them through.
 */
class DisableMaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        setBackgroundColor(Color.parseColor("#99E0E0E0"))
    }

    fun setEnable(enable: Boolean) {
        visibility = if (enable) GONE else VISIBLE
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean = visibility == VISIBLE
}
