/*
 * Puts the same spacing in pixels on both horizontal sides of every item, so adjacent items are
 * separated by twice that value.
 */
package com.cyvizo.common.ui.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GallerySpacingDecoration(private val spacing: Int): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.set(spacing, 0, spacing, 0)
    }
}
