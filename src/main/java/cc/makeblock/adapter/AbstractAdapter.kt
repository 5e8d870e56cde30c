/*
 * Base RecyclerView adapter that keeps a list of ITEM, lets a subclass build each item view, and
 * records the last clicked position in selectedPosition. onCreateViewHolder wraps the subclass
 * view in an ItemHolder, installs a click listener, then runs the initializer given to the
 * constructor. The list changes in two ways: whole replacement diffed through DiffUtil, or
 * in-place edits that need an ArrayList. ItemHolder caches view lookups by id.
 */
package cc.makeblock.adapter

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView Adapter，支持 ViewHolder 复用、自带 ItemView 缓存和 ItemList 更新、选中状态等功能。
 *
 */
abstract class AbstractAdapter<ITEM> : RecyclerView.Adapter<AbstractAdapter.ItemHolder>  {
    var items: List<ITEM>
    /**
     * Starts at 0 before any click, so position 0 reads as selected at first; only the click
     * listener changes it.
     */
    var selectedPosition: Int = 0

    private val holderInitializer: (itemHolder: ItemHolder, viewType: Int) -> Unit

    constructor(itemList: List<ITEM>, initHolder: (itemHolder: ItemHolder, viewType: Int) -> Unit) {
        this.items = itemList
        holderInitializer = initHolder
    }

    /**
     * Casts to ArrayList, so the list held must be an ArrayList at runtime or this throws
     * ClassCastException; the item lands at the end, hence index size - 1.
     */
    fun addItem(item: ITEM) {
        (this.items as ArrayList<ITEM>).add(item)
        notifyItemInserted(items.size - 1)
    }

    fun removeItem(position: Int) {
        (this.items as ArrayList<ITEM>).removeAt(position)
        notifyItemRemoved(position)
    }

    fun getItem(position: Int) = items[position]

    /**
     * The diff is computed against the current list before it is replaced and dispatched after, so
     * the adapter already reports the new count when RecyclerView applies the updates.
     */
    fun updateItems(items: List<ITEM>) {
        val diffResult = calculateDiff(items)
        this.items = items
        dispatchDiff(diffResult)
    }

    /**
     * 使用自定义的 DiffUtil.Callback 更新列表。
     * 
     * @param items 新的数据列表
     * @param callback 自定义的 DiffUtil.Callback 实现
     * 
     * @sample
     * ```kotlin
     * adapter.updateItemsWith(newItems, object : DiffUtil.Callback() {
     *     override fun getOldListSize(): Int = oldItems.size
     *     override fun getNewListSize(): Int = newItems.size
     *     override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = 
     *         oldItems[oldItemPosition].id == newItems[newItemPosition].id
     *     override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = 
     *         oldItems[oldItemPosition] == newItems[newItemPosition]
     * })
     * ```
     */
    fun updateItemsWith(items: List<ITEM>, callback: DiffUtil.Callback) {
        // The callback must hold both lists itself, because this.items already points at the new
        // list when the diff runs.
        this.items = items
        DiffUtil.calculateDiff(callback).dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    protected abstract fun createItemView(parent: ViewGroup, viewType: Int): View

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val holder = ItemHolder(createItemView(parent, viewType))
        // Position is read from the layout manager at click time rather than captured, so it stays
        // correct after inserts and removals; clicks without a resolved position are ignored.
        holder.itemView.setOnClickListener { v ->
            val pos = (parent as RecyclerView).layoutManager?.getPosition(v) ?: RecyclerView.NO_POSITION
            if (pos != RecyclerView.NO_POSITION) {
                // Set before onItemClick so an override already sees the new selection.
                selectedPosition = pos
                onItemClick(holder, pos)
            }
        }
        // Runs after the click listener is set, so the initializer can replace it.
        holderInitializer.invoke(holder, viewType)
        return holder
    }

    /**
     * 当 item 点击时触发的回调。
     *
     * @param holder Item 对应的 ViewHolder
     * @param position Item 所在的位置
     */
    protected open fun onItemClick(holder: ItemHolder, position: Int) {

    }

    protected open fun onItemViewBound(itemView: View) {

    }

    /**
     * onItemViewBound therefore fires on each attach to the window, not on data binding; final
     * keeps this hook from being bypassed.
     */
    final override fun onViewAttachedToWindow(holder: ItemHolder) {
        super.onViewAttachedToWindow(holder)
        onItemViewBound(holder.itemView)
    }

    private fun calculateDiff(newItems: List<ITEM>): DiffUtil.DiffResult {
        val diffCallback = ItemDiffCallback(this.items, newItems)
        return DiffUtil.calculateDiff(diffCallback)
    }

    private fun dispatchDiff(diffResult: DiffUtil.DiffResult ) {
        diffResult.dispatchUpdatesTo(this)
    }

    private class ItemDiffCallback<ITEM>(private val oldItems: List<ITEM>,
                                 private val newItems: List<ITEM>) : DiffUtil.Callback() {
        override fun getOldListSize() = oldItems.size

        override fun getNewListSize() = newItems.size

        /**
         * Identity rather than equality: an equal but distinct object counts as a different item,
         * giving a remove plus insert instead of a change.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] === newItems[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }
    }

    class ItemHolder : RecyclerView.ViewHolder {
        private val holderViews = SparseArray<View>()

        constructor(itemView: View): super(itemView)

        /**
         * Each id goes through findViewById once per holder, then comes from holderViews; the cast
         * to T is unchecked.
         */
        fun <T: View> findView(viewId: Int): T {
            var view = holderViews[viewId]
            if (view == null)  {
                view = itemView.findViewById(viewId)
                holderViews.put(viewId, view)
            }
            return view!! as T
        }
    }

}
