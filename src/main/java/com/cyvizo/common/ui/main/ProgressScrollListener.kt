/*
 * On every scroll callback, reads the centered position from the list's GalleryLayoutManager and
 * passes it to the ProgressIndicator. The list must use a GalleryLayoutManager, or the cast
 * throws.
 */
package com.cyvizo.common.ui.main

import androidx.recyclerview.widget.RecyclerView
import cc.makeblock.customview.GalleryLayoutManager
import cc.makeblock.customview.ProgressIndicator

class ProgressScrollListener(private val indicator: ProgressIndicator): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as GalleryLayoutManager
        val currentItem = layoutManager.findCurrentPosition()
        indicator.setCurrentItem(currentItem)
    }
}
