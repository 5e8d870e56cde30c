/*
 * Paints a blue hexagon under the view's image and makes the view a skill button. onDraw builds
 * the hexagon around the view's centre, then the image draws on top. The click listener set at
 * construction passes taps to the registered listener only while the view is enabled. setShow
 * switches visibility, and setCancel switches enabled state with a dimmed look.
 */
package com.cyvizo.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A skill button drawn as a hexagon (its icon is the view's image): a tap triggers the skill.
 * It shows only while the robot runs (setShow) and takes taps only while allowed (setCancel).
 */
class HexagonSkillView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface OnSkillTriggerListener {
        fun onSkillTriggered()
    }

    private var listener: OnSkillTriggerListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#2FA2FF") }
    private val hexagon = Path()

    init {
        setOnClickListener { if (isEnabled) listener?.onSkillTriggered() }
    }

    fun setOnSkillTriggerListener(listener: OnSkillTriggerListener?) {
        this.listener = listener
    }

    fun setShow(show: Boolean) {
        // INVISIBLE rather than GONE keeps the button's space, so the views around it do not
        // shift.
        visibility = if (show) VISIBLE else INVISIBLE
    }

    fun setCancel(enable: Boolean) {
        isEnabled = enable
        alpha = if (enable) 1f else 0.4f
    }

    override fun onDraw(canvas: Canvas) {
        val r = min(width, height) / 2f
        hexagon.reset()
        for (i in 0 until 6) {
            // Corners sit on the inscribed circle at 30, 90 ... 330 degrees. With y pointing down,
            // two corners point straight down and up and the flat edges are left and right.
            val a = Math.toRadians(60.0 * i + 30)
            val x = width / 2f + r * cos(a).toFloat()
            val y = height / 2f + r * sin(a).toFloat()
            if (i == 0) hexagon.moveTo(x, y) else hexagon.lineTo(x, y)
        }
        hexagon.close()
        canvas.drawPath(hexagon, paint)
        // super.onDraw comes last so the icon is drawn over the hexagon.
        super.onDraw(canvas)
    }
}
