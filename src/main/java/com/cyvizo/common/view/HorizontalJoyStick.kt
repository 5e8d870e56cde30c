package com.cyvizo.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyvizo.common.R

/**
 * One-dimensional joystick on a horizontal track: the thumb slides left and right and reports
 * 0° (right) or 180° (left) with the distance from the centre as strength.
 */
class HorizontalJoyStick @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : OneDimensionJoystick(context, attrs, defStyleAttr) {

    init {
        baseView = ImageView(context).apply { setBackgroundResource(R.drawable.bg_joystick_track) }
        addChildView(baseView)
        thumbImage = ImageView(context).apply { setImageResource(R.drawable.bg_joystick_thumb) }
        addView(thumbImage, FrameLayout.LayoutParams(0, 0, Gravity.CENTER))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The thumb is as tall as the track.
        val size = MeasureSpec.getSize(heightMeasureSpec)
        thumbImage.layoutParams.apply { width = size; height = size }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
