/*
 * Adds the same left and right gap to every item of a RecyclerView and leaves top and bottom
 * unchanged.
 */
package com.cyvizo.next.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = spacing
        outRect.left = spacing
    }
}
