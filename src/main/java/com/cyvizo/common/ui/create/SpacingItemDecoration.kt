/*
 * Item decoration that gives every list item equal left and right insets of
 * ScreenUtils.percentWidth(0.02f) and no vertical inset.
 */
package com.cyvizo.common.ui.create

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cc.makeblock.makeblock.engine.utils.ScreenUtils

class SpacingItemDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = ScreenUtils.percentWidth(0.02f)
        outRect.right = outRect.left
    }
}
