/*
 * Builds adapter ListItem definitions for the expanded and compact project layouts. Each one binds
 * a ProjectListItem's name resource and cover into the row's data binding and forwards clicks to
 * the supplied listener.
 */
package com.cyvizo.common.ui.projectlist

import androidx.databinding.DataBindingUtil
import cc.makeblock.adapter.ListItem
import com.cyvizo.common.R
import com.cyvizo.common.binding.ProjectExpandListItemBinding
import com.cyvizo.common.binding.ProjectListItemBinding

fun createExpandListItem(
        itemClickListener: (projectItem: ProjectListItem) -> Unit
) = ListItem<ProjectListItem>(
        R.layout.project_expand_list_item,
        { holder, item, _ ->
            val binding = DataBindingUtil.getBinding<ProjectExpandListItemBinding>(holder.itemView)!!
            // The row view must have been inflated with data binding, since getBinding is asserted
            // non-null just above.
            binding.textResId = item.name
            binding.imageUrl = item.cover
            // Applies the values immediately so a recycled row doesn't briefly show the previous
            // item.
            binding.executePendingBindings()
        },
        itemClick = itemClickListener
)

fun createPlayListItem(
        itemClickListener: (projectItem: ProjectListItem) -> Unit
) = ListItem<ProjectListItem>(
        R.layout.project_list_item,
        { holder, item, _ ->
            val binding = DataBindingUtil.getBinding<ProjectListItemBinding>(holder.itemView)!!
            // The name resource id is written into the binding's count variable.
            binding.count = item.name
            binding.imageUrl = item.cover
            binding.executePendingBindings()
        },
        itemClick = itemClickListener
)
