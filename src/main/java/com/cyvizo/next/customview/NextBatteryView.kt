/*
 * Draws a battery icon chosen from six drawables according to a level. setElectricity stores the
 * level and asks shouldUpdateIcon whether the icon should change. If so, updateIcon picks a
 * drawable by range and invalidates. onDraw scales the icon to the full view width, keeps its
 * aspect ratio and centres it vertically. init runs updateIcon with level 0, so an icon exists
 * before the first draw.
 */
package com.cyvizo.next.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.cyvizo.next.R
import kotlin.math.abs

class NextBatteryView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attributeSet, defStyleAttr) {
    private var icon: Drawable? = null
    private var electricity = 0
    private var viewCache: HashMap<Int, View?>? = null

    init {
        updateIcon()
    }

    //电量跳变超过20、旧值十位为偶数且十位变化，或新电量低于3时更新图标
    private fun shouldUpdateIcon(oldElectricity: Int, newElectricity: Int): Boolean {
        // Examples: 45→55 updates (tens 4 is even and changes), 30→52 updates (jump of 22), 10→2
        // updates (below 3), and 55→65 does not.
        return abs(oldElectricity - newElectricity) > 20 || (oldElectricity / 10 in 0..8 step 2 && oldElectricity / 10 != newElectricity / 10) || newElectricity < 3
    }

    private fun updateIcon() {
        // Values above 100 or below 1 fall through to the empty icon.
        when (electricity) {
            in 80..100 -> icon = ContextCompat.getDrawable(context, R.drawable.next_electricity_100)
            in 60..79 -> icon = ContextCompat.getDrawable(context, R.drawable.next_electricity_80)
            in 40..59 -> icon = ContextCompat.getDrawable(context, R.drawable.next_electricity_60)
            in 20..39 -> icon = ContextCompat.getDrawable(context, R.drawable.next_electricity_40)
            in 1..19 -> icon = ContextCompat.getDrawable(context, R.drawable.next_electricity_20)
            else -> icon = ContextCompat.getDrawable(context, R.drawable.next_electricity_0)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val showWidth = width
        // The !! relies on updateIcon having set a drawable. A missing resource would throw here.
        val originWidth = icon!!.intrinsicWidth
        val originHeight = icon!!.intrinsicHeight
        // Integer maths: width 60 with a 40x20 drawable gives height 30. In a 100-high view the
        // bounds run from 35 to 65.
        val showHeight = showWidth * originHeight / originWidth

        icon?.setBounds(0, height / 2 - showHeight / 2, showWidth, height / 2 + showHeight / 2)
        icon?.draw(canvas!!)
    }

    fun setElectricity(electricity: Int) {
        val oldElectricity = this.electricity
        // The new level is stored even when the icon is not refreshed, so the next comparison
        // starts from it.
        this.electricity = electricity
        if (shouldUpdateIcon(oldElectricity, this.electricity)) {
            updateIcon()
        }
    }

    fun clearViewCache() {
        viewCache?.clear()
    }
    fun findCachedViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
