package com.cyvizo.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView

/**
 * Screen layout with a menu panel on its right: a header view and a column of menu item views. The
 * panel starts closed and opens and closes with setRightMenuStatus; a touch outside it hides the
 * panel and tells the onHide listener.
 */
class MenuDrawerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val panel = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.parseColor("#E6263238"))
    }
    private val headerHolder = FrameLayout(context)
    private val items = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var onHide: () -> Unit = {}

    init {
        panel.addView(headerHolder)
        panel.addView(ScrollView(context).apply { addView(items) }, LinearLayout.LayoutParams(-1, 0, 1f))
        panel.visibility = View.GONE
        super.addView(panel, -1, LayoutParams(0, -1, android.view.Gravity.END))
    }

    /** Children from XML go below the panel. */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, if (index < 0) childCount - 1 else minOf(index, childCount - 1), params)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        panel.layoutParams.width = (MeasureSpec.getSize(widthMeasureSpec) * PANEL_SHARE).toInt()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setOnHide(listener: () -> Unit) {
        onHide = listener
    }

    fun setHeaderView(header: View?) {
        headerHolder.removeAllViews()
        header?.let { (it.parent as? ViewGroup)?.removeView(it); headerHolder.addView(it) }
    }

    fun setMenuViews(views: List<View>?) {
        removeMenuItems(false)
        setWaitAddViews(views ?: emptyList())
    }

    /** Appends item views below those shown, fading each in after the one before it. */
    fun setWaitAddViews(views: List<View>) {
        views.forEachIndexed { index, view ->
            (view.parent as? ViewGroup)?.removeView(view)
            items.addView(view)
            view.alpha = 0f
            view.animate().alpha(1f).setStartDelay(index * ITEM_DELAY_MS).setDuration(ITEM_DELAY_MS).start()
        }
    }

    /** Removes every item view, fading them out first when animated. */
    fun removeMenuItems(animated: Boolean) {
        if (!animated) {
            items.removeAllViews()
            return
        }
        for (i in 0 until items.childCount) {
            val view = items.getChildAt(i)
            view.animate().alpha(0f).setDuration(ITEM_DELAY_MS).withEndAction { items.removeView(view) }.start()
        }
    }

    /** true opens the menu, false closes it. */
    fun setRightMenuStatus(open: Boolean) {
        panel.visibility = if (open) View.VISIBLE else View.GONE
    }

    fun isMenuShowing() = panel.visibility == View.VISIBLE

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN && isMenuShowing() && ev.x < panel.left) {
            panel.visibility = View.GONE
            onHide()
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    companion object {
        private const val PANEL_SHARE = 0.35f
        private const val ITEM_DELAY_MS = 80L
    }
}
