package cc.makeblock.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives this RecyclerView the layout manager and an adapter showing items in one layout. A data
 * binding layout is inflated with its binding, so bindHolder can find it on holder.itemView.
 */
fun <T> RecyclerView.setupAdapter(
    items: List<T>,
    layoutResId: Int,
    bindHolder: (holder: AbstractAdapter.ItemHolder, item: T, position: Int) -> Unit,
    itemClick: (item: T) -> Unit,
    layoutManager: RecyclerView.LayoutManager
): AbstractAdapter<T> {
    val adapter = object : AbstractAdapter<T>(items, { _, _ -> }) {
        override fun createItemView(parent: ViewGroup, viewType: Int): View =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutResId, parent, false)?.root
                ?: parent.inflate2(layoutResId)

        override fun onBindViewHolder(holder: ItemHolder, position: Int) =
            bindHolder(holder, getItem(position), position)

        override fun onItemClick(holder: ItemHolder, position: Int) = itemClick(getItem(position))
    }
    this.layoutManager = layoutManager
    this.adapter = adapter
    return adapter
}
