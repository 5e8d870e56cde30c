/*
 * Works as a blocking overlay: while its alpha is above 0 it takes every touch, so views beneath
 * get none. setAlpha(0f) makes it GONE, and any other value makes it VISIBLE.
 */
package com.cyvizo.xlight.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class MaskView : View {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (alpha > 0)
            return true
        return super.onTouchEvent(event)
    }

    override fun setAlpha(alpha: Float) {
        super.setAlpha(alpha)
        visibility = if (alpha == 0f) View.GONE else View.VISIBLE
    }
}
