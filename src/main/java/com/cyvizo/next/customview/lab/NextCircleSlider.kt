/*
 * A half-size panel view, 0.5f, that wraps a SeekBar running from 0 to 180. The bar is enabled
 * only in mode 0. It passes only the user's own changes to a single ProgressListener.
 */
package com.cyvizo.next.customview.lab

import android.content.Context
import android.widget.SeekBar
import com.cyvizo.common.view.LaboratoryView

/** A panel slider (angle 0..180): reports its progress while moved in run mode. */
class NextCircleSlider(context: Context) : LaboratoryView<Int>(context, 0.5f) {
    fun interface ProgressListener {
        fun onProgressChanged(progress: Int)
    }

    /**
     * The range 0 to 180 is the bar's own maximum. Progress reported to the listener stays within
     * it.
     */
    private val seekBar = SeekBar(context).apply { max = 180 }

    init {
        addView(seekBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
    }

    override fun setMode(mode: Int) {
        super.setMode(mode)
        // Turning the SeekBar off outside mode 0 means nothing can be dragged, so no progress is
        // reported.
        seekBar.isEnabled = mode == 0
    }

    fun setOnProgressChangedListener(listener: ProgressListener) {
        // A new listener replaces the bar's previous one, so only the most recent ProgressListener
        // receives changes.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // Changes made in code, such as setProgress, have fromUser set to false and are
                // not passed on.
                if (fromUser) listener.onProgressChanged(progress)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
    }
}
