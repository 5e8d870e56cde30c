/*
 * Immutable project entry holding a string resource name, a cover string and an optional click
 * callback; its layout id doubles as the adapter type.
 */
package com.cyvizo.common.ui.projectlist

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.cyvizo.common.R

data class ProjectListItem(
        @StringRes val name: Int,
        val cover: String,
        @LayoutRes val itemType: Int = R.layout.project_list_item,
        val clickAction: (() -> Unit)? = null
): ProjectItem {
    override val type: Int
        get() = itemType
}
