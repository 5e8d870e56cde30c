package com.cyvizo.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A control panel: a grid of COLUMNS x ROWS cells holding widgets. In edit mode (model 2) a
 * widget is dragged to another cell (the drag listener may remove it instead) and a tap on a cell
 * is reported; in run mode (model 1) the widgets take the touches themselves.
 */
class LaboratoryPanelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /** A widget on the panel: its view, its kind, its cell key (toPosition) and its size. */
    class PanelItem(@JvmField val view: View, @JvmField val type: String, @JvmField var position: Int, @JvmField val sizePercent: Float)

    interface PanelDragListener {
        fun onDragStart(view: View, x: Int, y: Int, dx: Int, dy: Int): Boolean
        fun onDragMove(view: View, x: Int, y: Int, dx: Int, dy: Int): Boolean
        /** True when the listener took the widget away (e.g. deleted it). */
        fun onDragEnd(view: View, x: Int, y: Int, dx: Int, dy: Int, up: Int, left: Int): Boolean
        fun onDragDrop(view: View, type: String, oriX: Int, oriY: Int, newX: Int, newY: Int)
    }

    /**
     * A tap in edit mode: beside the widgets (true, the cell where the finger lifts is chosen for the
     * widget dialog, which adds a widget there or deletes the one it holds) or on a widget (false),
     * with the cell.
     */
    interface OnCellClickListener {
        fun onPanelEvent(view: View, beside: Boolean, x: Int, y: Int)
    }

    private val items = ArrayList<PanelItem>()
    private var model = 0
    private var dragListener: PanelDragListener? = null
    private var cellClickListener: OnCellClickListener? = null
    private var touched: PanelItem? = null
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    fun setModel(model: Int) {
        this.model = model
    }

    fun setDragListener(listener: PanelDragListener?) {
        dragListener = listener
    }

    fun setOnCellClickListener(listener: OnCellClickListener?) {
        cellClickListener = listener
    }

    fun addPanelItem(item: PanelItem) {
        items.add(item)
        addView(item.view)
        requestLayout()
    }

    fun setWidgets(widgets: List<PanelItem>) {
        items.clear()
        removeAllViews()
        widgets.forEach { addPanelItem(it) }
    }

    private fun cellWidth() = width / COLUMNS
    private fun cellHeight() = height / ROWS

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        for (item in items) {
            val side = (MeasureSpec.getSize(heightMeasureSpec) * item.sizePercent).toInt()
            item.view.measure(MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY))
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (item in items) {
            val x = item.position / KEY * cellWidth()
            val y = item.position % KEY * cellHeight()
            item.view.layout(x, y, x + item.view.measuredWidth, y + item.view.measuredHeight)
        }
    }

    private fun itemAt(x: Float, y: Float) = items.lastOrNull {
        x >= it.view.left && x < it.view.right && y >= it.view.top && y < it.view.bottom
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = model != 1

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (model == 1) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                dragging = false
                touched = itemAt(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                val item = touched ?: return true
                val dx = (event.x - downX).toInt()
                val dy = (event.y - downY).toInt()
                if (!dragging && abs(dx) + abs(dy) > SLOP) {
                    dragging = true
                    dragListener?.onDragStart(item.view, item.view.left, item.view.top, dx, dy)
                }
                if (dragging) {
                    item.view.translationX = dx.toFloat()
                    item.view.translationY = dy.toFloat()
                    dragListener?.onDragMove(item.view, item.view.left + dx, item.view.top + dy, dx, dy)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val item = touched
                touched = null
                if (item == null) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        cellClickListener?.onPanelEvent(this, true, (event.x / cellWidth()).toInt(), (event.y / cellHeight()).toInt())
                    }
                } else if (!dragging) {
                    if (event.action == MotionEvent.ACTION_UP) cellClickListener?.onPanelEvent(item.view, false, item.position / KEY, item.position % KEY)
                } else {
                    drop(item, (event.x - downX).toInt(), (event.y - downY).toInt())
                }
            }
        }
        return true
    }

    private fun drop(item: PanelItem, dx: Int, dy: Int) {
        item.view.translationX = 0f
        item.view.translationY = 0f
        val oriX = item.position / KEY
        val oriY = item.position % KEY
        val newX = ((item.view.left + dx).toFloat() / cellWidth()).roundToInt().coerceIn(0, COLUMNS - 1)
        val newY = ((item.view.top + dy).toFloat() / cellHeight()).roundToInt().coerceIn(0, ROWS - 1)
        if (dragListener?.onDragEnd(item.view, item.view.left + dx, item.view.top + dy, dx, dy, oriX, oriY) == true) {
            items.remove(item)
            removeView(item.view)
            return
        }
        // a widget lifted over another widget's cell goes back to its own
        if ((newX != oriX || newY != oriY) && items.none { it.position == toPosition(newX, newY) }) {
            dragListener?.onDragDrop(item.view, item.type, oriX, oriY, newX, newY)
        }
        requestLayout()
    }

    companion object {
        const val COLUMNS = 6
        const val ROWS = 4
        private const val KEY = 100
        private const val SLOP = 12

        /** The key of cell (x, y). */
        @JvmStatic
        fun toPosition(x: Int, y: Int) = x * KEY + y
    }
}
