package com.cyvizo.common.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Shows guide pages over a screen, one layout per page: a tap turns to the next page, and after
 * the last one the cover removes itself and tells the finish listener.
 */
class UserGuideCoverView(context: Context) : FrameLayout(context) {

    interface OnFinishListener {
        fun onFinish()
    }

    private var layoutIds = IntArray(0)
    private var page = 0
    private var finishListener: OnFinishListener? = null

    init {
        isClickable = true
        setOnClickListener { showPage(page + 1) }
    }

    fun setLayoutIds(ids: IntArray) {
        layoutIds = ids
        showPage(0)
    }

    fun setOnFinishListner(listener: OnFinishListener?) {
        finishListener = listener
    }

    private fun showPage(index: Int) {
        page = index
        removeAllViews()
        if (index < layoutIds.size) {
            LayoutInflater.from(context).inflate(layoutIds[index], this, true)
        } else {
            (parent as? ViewGroup)?.removeView(this)
            finishListener?.onFinish()
        }
    }
}
