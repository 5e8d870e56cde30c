package com.cyvizo.common.util

import android.view.View
import cc.makeblock.customview.GalleryLayoutManager
import kotlin.math.abs

/**
 * Gallery look: the centred card is full size, its neighbours shrink with their distance from the
 * centre (fraction -1..1).
 */
class ItemTransformer : GalleryLayoutManager.ItemTransformListener {
    override fun onScrollStart() {}

    override fun transformItem(layoutManager: GalleryLayoutManager?, item: View, fraction: Float) {
        val scale = 1 - 0.2f * abs(fraction)
        item.scaleX = scale
        item.scaleY = scale
    }
}
