/*
 * Treats the view as twelve equal columns, so a key's number is its column for both drawing and
 * hit-testing. A down stores the column in pressedKey and reports it, and onDraw highlights that
 * key until the finger lifts or the gesture is cancelled.
 */
package com.cyvizo.mbotseries.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A keyboard of twelve keys in a row: 0..6 are C5..B5 (white), 7..11 the five sharps (dark).
 * Touching a key reports its number to the listener.
 */
class MusicKeyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface MusicKeyListener {
        fun onKeyPressed(key: Int)
    }

    /**
     * Indexed by key number, so the order must follow the numbering: white keys first, then the
     * sharps.
     */
    private val names = arrayOf("C", "D", "E", "F", "G", "A", "B", "C#", "D#", "F#", "G#", "A#")
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var listener: MusicKeyListener? = null
    private var pressedKey = -1

    fun setOnKeyClickListener(listener: MusicKeyListener?) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Maps x to a column; e.g. width 1200 and x = 350 give 350 * 12 / 1200 = 3.5,
                // truncated to key 3. coerceIn puts touches at or past the edges on keys 0 and 11.
                pressedKey = (event.x * KEYS / width).toInt().coerceIn(0, KEYS - 1)
                listener?.onKeyPressed(pressedKey)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> pressedKey = -1
        }
        // Moves redraw too but change nothing, so sliding across the keys reports only the first
        // one.
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val keyWidth = width.toFloat() / KEYS
        paint.textSize = keyWidth / 3
        for (key in 0 until KEYS) {
            val left = key * keyWidth
            paint.color = when {
                key == pressedKey -> Color.rgb(0x4d, 0xb6, 0xff)
                key < 7 -> Color.WHITE
                else -> Color.rgb(0x33, 0x33, 0x33)
            }
            canvas.drawRect(left + 2, 0f, left + keyWidth - 2, height.toFloat(), paint)
            paint.color = if (key < 7) Color.BLACK else Color.WHITE
            canvas.drawText(names[key], left + keyWidth / 2, height - keyWidth / 3, paint)
        }
    }

    companion object {
        const val KEYS = 12
    }
}
