/*
 * A three-item vertical selector that shows only the current item when collapsed. A tap expands it
 * so the other items slide to the top and bottom edges, and the next tap picks an item and
 * collapses it again. Each child's Int tag gives its slot: positive is top, zero is center and
 * negative is bottom. onClickMenu switches between expandMenu and startCollapseAnimation using
 * toggled. swapTags hands the zero tag to the chosen view, and the choice is reported on the same
 * scale as STATE_FIRST, STATE_SECOND and STATE_THIRD.
 */
package com.cyvizo.next.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cyvizo.next.R

/**
 * 伺服模式 menu
 */
class NextServoMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val menuList = ArrayList<View>()

    /**
     * Index into menuList of the selected child; it starts at 1, the child whose initial tag is 0.
     */
    private var currentIndex: Int = 1

    /**
     * True while expanded; flipped at the end of every click that passes the isActive check.
     */
    private var toggled: Boolean = false

    /**
     * When false, onClickMenu returns at once, so toggled, the tags and the selection all stay
     * unchanged.
     */
    var isActive: Boolean = true

    private var onSelectedListener: (Int) -> Unit = {}

    companion object {
        const val ANIMATION_DURATION: Long = 150

        public var STATE_FIRST: Int = 1
            private set
        public val STATE_SECOND: Int = 0
        public var STATE_THIRD: Int = -1
            private set
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val inflater = LayoutInflater.from(context)
        val viewGroup = inflater.inflate(R.layout.next_servo_menu_layout, this, false) as ViewGroup
        addView(viewGroup)

        for (i in 0 until viewGroup.childCount) {
            val view = viewGroup.getChildAt(i)
            menuList.add(view)
            // Slot tag: child 0 gets 1 (top), child 1 gets 0 (center) and child 2 gets -1
            // (bottom).
            view.tag = 1 - i
            view.setOnClickListener {
                onClickMenu(i)
            }
        }
    }

    private fun animateToBottom(view: View) {
        // Aligns the view's bottom edge with this container's bottom; for example, a 300 px
        // container and a 100 px view give y = 200, while animateToCenter would give 100.
        view.animate().y(height - view.height.toFloat()).setDuration(ANIMATION_DURATION).start()
    }

    private fun animateToCenter(view: View) {
        view.animate().y(height / 2f - view.height / 2f).setDuration(ANIMATION_DURATION).start()
    }

    private fun animateToTop(view: View) {
        view.animate().y(0f).setDuration(ANIMATION_DURATION).start()
    }

    fun centerItems() {
        menuList.forEach {
            val tag: Int = it.tag as Int
            // The center-slot view is already in place, so only the others are snapped to the
            // middle, without animation; this relies on height being laid out.
            if (tag != 0) {
                it.y = height / 2f - it.height / 2f
            }
        }
        updateVisibility()
    }

    private fun startCollapseAnimation() {
        menuList.forEach {
            val tag: Int = it.tag as Int
            if (tag != 0) {
                animateToCenter(it)
            }
        }

        // Visibility is narrowed to the current item only after the slide finishes, so the
        // collapsing items stay visible while they move.
        this.postDelayed({
            updateVisibility()
        }, ANIMATION_DURATION)
    }

    private fun updateVisibility() {
        menuList.forEachIndexed { index, view ->
            if (index == currentIndex) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.INVISIBLE
            }
        }
    }

    private fun expandMenu() {
        menuList.forEach {
            it.visibility = View.VISIBLE
        }

        menuList.forEach {
            val tag: Int = it.tag as Int
            // A tag of 0 matches neither branch, so the centered view keeps its position.
            if (tag > 0) {
                animateToTop(it)
            } else {
                val tag: Int = it.tag as Int
                if (tag < 0) {
                    animateToBottom(it)
                }
            }
        }
    }

    private fun onClickMenu(index: Int) {
        if (!isActive) return
        if (toggled) {
            // Collapse runs on the tags from before the swap, so the previously centered view
            // stays put while the others, including the tapped one, slide to the center.
            startCollapseAnimation()
            // After the swap, the tapped view holds tag 0 and the old current view takes the
            // tapped view's slot for the next expansion. Tapping the current item swaps it with
            // itself, which changes nothing, but it still fires the listener.
            swapTags(currentIndex, index)
            currentIndex = index
            // Reports 1 for index 0, 0 for index 1 and -1 for index 2.
            onSelectedListener.invoke(1 - currentIndex)
        } else {
            expandMenu()
        }
        toggled = !toggled
    }

    private fun swapTags(firstIndex: Int, secondIndex: Int) {
        val val1 = menuList[firstIndex].tag as Int
        menuList[firstIndex].tag = menuList[secondIndex].tag
        menuList[secondIndex].tag = val1
    }

    /**
     * Maps a state value to its child index and shows only that child; a value that matches no
     * state keeps the old index. The tags are not changed here.
     */
    public fun setCurrentStatus(status: Int){
        if(status == STATE_FIRST){
            currentIndex = 0
        } else if(status == STATE_SECOND){
            currentIndex = 1
        } else if(status == STATE_THIRD){
            currentIndex = 2
        }
        updateVisibility()
    }

    fun setOnSelectedListener(listener: (Int) -> Unit) {
        onSelectedListener = listener
    }

}
