package cc.makeblock.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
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

/**
 * Gives this RecyclerView an adapter showing items of several kinds: each item's type (TypedItem)
 * is the layout of the ListItem that inflates, binds and answers clicks for it. The layout manager
 * set here, else the one the RecyclerView has, else a vertical LinearLayoutManager is used.
 */
fun <T> RecyclerView.setupAdapter(
    items: List<T>,
    vararg listItems: ListItem<T>,
    layoutManager: RecyclerView.LayoutManager? = null
): AbstractAdapter<T> {
    val kinds = listItems.associateBy { it.layoutResId }
    val adapter = object : AbstractAdapter<T>(items, { holder, viewType -> kinds[viewType]?.initHolder?.invoke(holder) }) {
        override fun getItemViewType(position: Int) = (getItem(position) as TypedItem).type

        override fun createItemView(parent: ViewGroup, viewType: Int): View =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)?.root
                ?: parent.inflate2(viewType)

        override fun onBindViewHolder(holder: ItemHolder, position: Int) =
            kinds.getValue(holder.itemViewType).bindHolder(holder, getItem(position), position)

        override fun onItemClick(holder: ItemHolder, position: Int) {
            val kind = kinds.getValue(holder.itemViewType)
            kind.itemClick?.invoke(getItem(position))
            kind.itemClick2?.invoke(holder, getItem(position), position)
        }
    }
    this.layoutManager = layoutManager ?: this.layoutManager ?: LinearLayoutManager(context)
    this.adapter = adapter
    return adapter
}

/**
 * Shows items in the kinds given: the first call sets up the adapter, later calls replace its items.
 */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.setAdapterItems(items: List<T>, vararg listItems: ListItem<T>): AbstractAdapter<T> {
    val current = adapter as? AbstractAdapter<T> ?: return setupAdapter(items, *listItems)
    current.updateItems(items)
    return current
}
