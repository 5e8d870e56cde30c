package com.cyvizo.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal scroll indicator of a list: a track with a thumb whose length is the visible share of
 * the list and whose position follows the scroll progress (0..1). It hides itself while the whole
 * list fits, unless it is set to show always.
 */
class ProgressScrollBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33FFFFFF") }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF2FA2FF") }
    private var listCount = 0
    private var alwaysShow = false
    private var thumbShare = 1f
    var progress = 0f
        private set

    fun setIsAlwayShow(show: Boolean) {
        alwaysShow = show
        invalidate()
    }

    fun setListCount(count: Int) {
        listCount = count
        progress = 0f
        invalidate()
    }

    fun updateProgress(recyclerView: RecyclerView, progress: Float) {
        val range = recyclerView.computeHorizontalScrollRange()
        thumbShare = if (range > 0) (recyclerView.computeHorizontalScrollExtent().toFloat() / range).coerceIn(0f, 1f) else 1f
        this.progress = if (progress.isNaN()) 0f else progress.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (listCount == 0 || (!alwaysShow && thumbShare >= 1f)) return
        val w = width - paddingLeft - paddingRight.toFloat()
        val h = height - paddingTop - paddingBottom.toFloat()
        val r = h / 2
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        canvas.drawRoundRect(left, top, left + w, top + h, r, r, trackPaint)
        val thumb = w * thumbShare
        val start = left + (w - thumb) * progress
        canvas.drawRoundRect(start, top, start + thumb, top + h, r, r, thumbPaint)
    }
}
