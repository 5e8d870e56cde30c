/*
 * Draws one horizontal line per page across the view's width and colors the line at the current
 * index differently. setViewPager takes the pager's current item and follows later selections;
 * setReleaSize sets the line count.
 */
package cc.makeblock.makeblock.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of short lines, one for each page of a ViewPager; the line of the current page is
 * highlighted.
 */
class CycleLinePageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 6f }
    private var size = 0
    private var current = 0

    fun setViewPager(viewPager: ViewPager) {
        current = viewPager.currentItem
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                current = position
                invalidate()
            }
        })
        invalidate()
    }

    /**
     * The number of lines drawn.
     */
    fun setReleaSize(size: Int) {
        this.size = size
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until setReleaSize gives a count, which also avoids dividing the width
        // by zero.
        if (size == 0) return
        val slot = width.toFloat() / size
        val y = height / 2f
        for (i in 0 until size) {
            paint.color = if (i == current) Color.parseColor("#2F9CE6") else Color.parseColor("#B0BEC5")
            // Each line fills the middle 60% of its slot. With width 300 and 3 lines, the slot is
            // 100 and the first line runs from x 20 to 80.
            canvas.drawLine(i * slot + slot * 0.2f, y, (i + 1) * slot - slot * 0.2f, y, paint)
        }
    }
}
