/*
 * A text view with two switchable tab looks. activateStyle sets the tab background drawable and a
 * dark text color. deactivateStyle removes the background and sets a text color whose eight-digit
 * string includes an alpha component.
 */
package com.cyvizo.mbotseries.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.cyvizo.mbotseries.R

class TabTextView : AppCompatTextView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun activateStyle() {
        setBackgroundResource(R.drawable.mbotseries_bg_tab_item)
        setTextColor(Color.parseColor("#00324D"))
    }

    fun deactivateStyle() {
        setBackgroundDrawable(null)
        setTextColor(Color.parseColor("#7DFFFFFF"))
    }
}
