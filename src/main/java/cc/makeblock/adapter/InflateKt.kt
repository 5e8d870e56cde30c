/*
 * Inflates a layout resource with this group as parent, without attaching the new view to it.
 */
package cc.makeblock.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate2(layoutResId: Int): View {
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}
