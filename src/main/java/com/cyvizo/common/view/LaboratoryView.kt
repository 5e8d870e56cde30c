package com.cyvizo.common.view

import android.content.Context
import android.widget.FrameLayout

/**
 * A widget of a control panel. Mode 0 is running, mode 1 is editing (the panel moves the widget,
 * the widget itself does not react). sizePercent is the widget's side as a share of the panel's
 * height.
 */
abstract class LaboratoryView<T>(context: Context, private val sizePercent: Float) : FrameLayout(context) {
    var mode = 0
        private set

    open fun setMode(mode: Int) {
        this.mode = mode
    }

    fun getSizePercent(): Float = sizePercent
}
