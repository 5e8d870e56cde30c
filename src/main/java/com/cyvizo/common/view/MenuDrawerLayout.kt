package com.cyvizo.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView

/**
 * The layout's own children are its content; a menu slides in over them from the right: a header
 * on top of a scrolling list of item views, with a dim scrim that closes it when tapped.
 * Item views given while the menu is closed wait and are added when it opens.
 */
class MenuDrawerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val scrim = View(context).apply {
        setBackgroundColor(0x66000000)
        visibility = View.GONE
        setOnClickListener { setRightMenuStatus(false) }
    }
    private val items = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val menu = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        visibility = View.GONE
        isClickable = true
        addView(ScrollView(context).apply { addView(items) }, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }
    private val waitingViews = ArrayList<View>()
    private var onHide: () -> Unit = {}

    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(scrim, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val width = (resources.displayMetrics.density * 300).toInt()
        addView(menu, LayoutParams(width, LayoutParams.MATCH_PARENT, Gravity.END))
    }

    fun setOnHide(onHide: () -> Unit) {
        this.onHide = onHide
    }

    fun setHeaderView(header: View) {
        if (menu.childCount > 1) menu.removeViewAt(0)
        menu.addView(header, 0)
    }

    /** Opens (true) or closes (false) the menu; closing an open menu calls the onHide listener. */
    fun setRightMenuStatus(open: Boolean) {
        val wasOpen = menu.visibility == View.VISIBLE
        menu.visibility = if (open) View.VISIBLE else View.GONE
        scrim.visibility = menu.visibility
        if (open) addWaitingViews()
        if (wasOpen && !open) onHide()
    }

    /** Removes the listed items; with clearWaiting also those not added yet. */
    fun removeMenuItems(clearWaiting: Boolean) {
        items.removeAllViews()
        if (clearWaiting) waitingViews.clear()
    }

    fun setWaitAddViews(views: List<View>) {
        waitingViews.addAll(views)
        if (menu.visibility == View.VISIBLE) addWaitingViews()
    }

    private fun addWaitingViews() {
        waitingViews.forEach { items.addView(it) }
        waitingViews.clear()
    }
}
