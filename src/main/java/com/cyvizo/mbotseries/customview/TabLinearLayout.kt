/*
 * A linear layout that gives every child the same size, the largest measured width and the largest
 * measured height among them. It sizes itself as wide as two such children.
 */
package com.cyvizo.mbotseries.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class TabLinearLayout : LinearLayout {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val childCount = this.childCount
        var maxWidth = 0
        var maxHeight = 0
        // This first pass reads the sizes left by the normal measure in super.onMeasure.
        for (i in 0 until childCount) {
            maxWidth = Math.max(maxWidth, getChildAt(i).measuredWidth)
            maxHeight = Math.max(maxHeight, getChildAt(i).measuredHeight)
        }
        for (i in 0 until childCount) {
            getChildAt(i).measure(
                MeasureSpec.makeMeasureSpec(
                    maxWidth,
                    MeasureSpec.EXACTLY
                ), MeasureSpec.makeMeasureSpec(
                    maxHeight,
                    MeasureSpec.EXACTLY
                )
            )
        }
        // Children 80 and 100 wide, with padding 8 on each side, give a width of 2 × 100 + 16 =
        // 216 whatever the child count. The height is the tallest child plus the vertical padding.
        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(
                maxWidth * 2 + paddingLeft + paddingRight,
                MeasureSpec.EXACTLY
            ), MeasureSpec.makeMeasureSpec(
                maxHeight + paddingTop + paddingBottom,
                MeasureSpec.EXACTLY
            )
        )
    }
}
