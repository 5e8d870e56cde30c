package com.cyvizo.mbotseries.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A labelled button of the music and drive screens that reports each tap to its listener.
 */
class ButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    interface ButtonClickListener {
        fun onButtonPressed()
    }

    fun setOnButtonClickListener(listener: ButtonClickListener?) {
        setOnClickListener { listener?.onButtonPressed() }
    }
}
