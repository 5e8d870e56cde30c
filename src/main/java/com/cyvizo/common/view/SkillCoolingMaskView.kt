package com.cyvizo.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.ColorUtils

/**
 * A round mask over a skill icon while the skill runs: startMask covers it in the skill's colour
 * (half transparent), clearMask uncovers it.
 */
class SkillCoolingMaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var masked = false

    fun startMask(color: Int) {
        paint.color = ColorUtils.setAlphaComponent(color, 0x99)
        masked = true
        invalidate()
    }

    fun clearMask() {
        masked = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (masked) {
            canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
        }
    }
}
