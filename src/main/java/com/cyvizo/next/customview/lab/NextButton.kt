/*
 * A quarter-size panel button, 0.25f, that shows a centred white label on a blue rounded
 * background. It passes taps to the given listener only while the view's mode is 0. The TextView
 * fills the view and carries both the text and the click handling.
 */
package com.cyvizo.next.customview.lab

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.cyvizo.common.view.LaboratoryView
import com.cyvizo.next.R

/** A panel button that runs its recording when tapped (in run mode, 0). */
class NextButton(context: Context) : LaboratoryView<String>(context, 0.25f) {
    private val textView = TextView(context).apply {
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.bg_blue_fill_round)
        // 0xFFFFFFFF is a Long literal in Kotlin, so toInt gives the opaque white ARGB int.
        setTextColor(0xFFFFFFFF.toInt())
    }

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        textView.setText(R.string.next_button)
    }

    fun setText(text: String) {
        textView.text = text
    }

    fun setButtonOnClickListener(listener: View.OnClickListener) {
        // The mode is checked at each tap, not when the listener is set, so taps made in a mode
        // other than 0 are dropped.
        textView.setOnClickListener { if (mode == 0) listener.onClick(it) }
    }
}
