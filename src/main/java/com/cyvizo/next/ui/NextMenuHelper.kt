/*
 * Fills the drawer's menu list with the default entries for the given robot type and shows each
 * entry's string title. Tapping an entry runs its onClick with the host activity and then closes
 * the END drawer. A divider is added, and the menu image closes the drawer. The list's context
 * must be a NextActivity, and the binding root must sit directly inside a DrawerLayout.
 */
package com.cyvizo.next.ui

import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cc.makeblock.adapter.setupAdapter
import com.cyvizo.next.R
import com.cyvizo.next.binding.DrawerMenuBinding
import com.cyvizo.next.binding.NextMenuItemBinding
import com.cyvizo.next.repository.MenuList

class NextMenuHelper(binding: DrawerMenuBinding, robotType: Int) {

    /**
     * The cast throws if the menu is hosted by any activity that is not a NextActivity.
     */
    private val activity: NextActivity = binding.menuList.context as NextActivity

    init {
        binding.menuList.setupAdapter(
                MenuList.getDefaultList(robotType),
                R.layout.next_menu_item,
                { holder, item, _ ->
                    val itemBinding = DataBindingUtil.getBinding<NextMenuItemBinding>(holder.itemView)
                    itemBinding?.setTitle(activity.getString(item.title))
                }, {
            // The entry's action runs before the drawer closes, so the action sees the drawer
            // still open.
            it.onClick.invoke(activity)
            (binding.root.parent as DrawerLayout)
                    .closeDrawer(GravityCompat.END)
        }, LinearLayoutManager(activity))
        val drawable = activity.resources.getDrawable(R.drawable.next_menu_divider)
        val divider = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        divider.setDrawable(drawable)
        binding.menuList.addItemDecoration(divider)
        binding.menuImage.setOnClickListener {
            val parent = binding.root.parent as DrawerLayout
            // This only closes the drawer. Tapping the image while the drawer is closed does
            // nothing.
            if (parent.isDrawerOpen(GravityCompat.END)) {
                parent.closeDrawer(GravityCompat.END)
            }
        }
    }

}
