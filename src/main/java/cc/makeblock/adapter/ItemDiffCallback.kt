/*
 * Gives DiffUtil the sizes of an old and a new item list and compares their items by position.
 */
package cc.makeblock.adapter

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback<ITEM>(private val oldItems: List<ITEM>, private val newItems: List<ITEM>) :
    DiffUtil.Callback() {

    /**
     * The identity check and the content check both use ==, so two items match only when their
     * equals returns true.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }
}
