package cc.makeblock.customview

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.cos
import kotlin.math.sin

/**
 * Lays the items out on the ring a circular RecyclerView draws (centre at half its width, radius
 * half its width less half an item): the first at startAngle degrees (0 = right, counter-clockwise
 * as on screen upwards), each next one angleStep degrees further; visibleCount items are meant to
 * be in view at once.
 */
class CircleLayoutManager(
    private val recyclerView: RecyclerView,
    private var startAngle: Int,
    private val angleStep: Int,
    private val visibleCount: Int
) : RecyclerView.LayoutManager() {

    fun setStartAngle(angle: Int) {
        startAngle = angle
        requestLayout()
    }

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val centre = width / 2.0
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            val radius = centre - h / 2.0
            val angle = Math.toRadians((startAngle + i * angleStep).toDouble())
            val x = (centre + radius * cos(angle) - w / 2.0).toInt()
            val y = (centre - radius * sin(angle) - h / 2.0).toInt()
            layoutDecorated(view, x, y, x + w, y + h)
        }
    }
}
