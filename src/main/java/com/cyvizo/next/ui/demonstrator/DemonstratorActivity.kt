/*
 * Shows a demonstrator screen with a vertical list of three guide steps and a drawer menu that
 * slides in from the end side. onCreate inflates the data-binding layout, then setupViews wires
 * the drawer, the menu list and the guide list, and setupDrawerButton lets the overlay open the
 * drawer. Every setup step reads binding, so it must be assigned first. Each menu entry carries
 * its own action, which the menu list runs with this activity when the row is tapped, then closes
 * the drawer.
 */
package com.cyvizo.next.ui.demonstrator

import android.os.Bundle
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cc.makeblock.adapter.setupAdapter
import com.cyvizo.common.robot.Next
import com.cyvizo.common.service.AppService
import com.cyvizo.common.service.UnityService
import com.cyvizo.next.R
import com.cyvizo.next.NextInstructionBuilder
import com.cyvizo.next.bean.NextMenuItem
import com.cyvizo.next.binding.DemonstratorActivityBinding
import com.cyvizo.next.binding.NextDemonstratorItemBinding
import com.cyvizo.next.binding.NextMenuItemBinding
import com.cyvizo.next.ui.NextActivity
import com.cyvizo.servicelib.ServiceLocator

class DemonstratorActivity : NextActivity() {

    /**
     * Assigned in onCreate; reading it before then throws an UninitializedPropertyAccessException.
     */
    private lateinit var binding: DemonstratorActivityBinding

    /**
     * The order of the adds is the top-to-bottom order of the guide steps.
     */
    private fun createGuideItems(): List<GuideItem> {
        return ArrayList<GuideItem>(3).apply {
            add(GuideItem(R.drawable.next_img_demontrator_guide_adjust, R.string.next_demontrator_guide_adjust))
            add(GuideItem(R.drawable.next_img_demontrator_guide_reboot, R.string.next_demontrator_guide_reboot))
            add(GuideItem(R.drawable.next_img_demontrator_guide_play, R.string.next_demontrator_guide_play))
        }
    }

    /**
     * Each action lambda captures robotType, so tapping an entry later still uses the value passed
     * here; the capacity of 8 only sizes the list, and three entries are added.
     */
    private fun getMenuList(robotType: Int): ArrayList<NextMenuItem> {
        return ArrayList<NextMenuItem>(8).apply {
            add(NextMenuItem(R.string.next_menu_start_build) { activity ->
                ServiceLocator.getService(UnityService::class.java).openNextPage(activity, robotType, 1)
            })

            add(NextMenuItem(R.string.next_menu_watch_video) { activity ->
                val videoUrl = Next.getVideoUrl(robotType)
                NextInstructionBuilder.startVideoPlay(activity, videoUrl, -1)
            })

            add(NextMenuItem(R.string.next_upload_code) { activity ->
                NextInstructionBuilder.startUploadCode(activity, 1)
            })
        }
    }

    private fun setupGuideList() {
        // The bind lambda pulls the binding attached to the row view, and the !! throws if none is
        // attached; the second lambda is empty, so tapping a guide row does nothing.
        binding.recyclerView.setupAdapter(createGuideItems(), R.layout.next_demonstrator_item, { holder, item, pos ->

            val guideItemBinding: NextDemonstratorItemBinding = DataBindingUtil.getBinding(holder.itemView)!!

            guideItemBinding.icon.setImageResource(item.iconId)
            guideItemBinding.tip.setText(item.tipResId)

        }, {

        }, LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))

        binding.recyclerView.addItemDecoration(DividerItemDecoration(this,DividerItemDecoration.VERTICAL).apply {
            setDrawable(resources.getDrawable(R.drawable.next_demonstrator_guide_divider))
        })
    }

    private fun setupMenuList() {
        binding.nextMenu.menuList.setupAdapter(getMenuList(11),
                R.layout.next_menu_item, { holder, item, pos ->
                    val menuItemBinding = DataBindingUtil.getBinding<NextMenuItemBinding>(holder.itemView)
                    // Unlike the guide list, a missing binding is tolerated here through ?.,
                    // leaving the row untitled.
                    menuItemBinding?.setTitle(getString(item.title))

                }, { item ->
                    item.onClick(this)
                    (binding.root as DrawerLayout).closeDrawer(Gravity.END)
                }, LinearLayoutManager(this))

        binding.nextMenu.menuList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
                .apply {
                    setDrawable(resources.getDrawable(R.drawable.next_menu_divider))
                })

        // This button only ever closes the drawer; opening it is handled by the overlay in
        // setupDrawerButton.
        binding.nextMenu.menuImage.setOnClickListener {
            val drawerLayout = binding.root as DrawerLayout
            if (drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.closeDrawer(Gravity.END)
            }
        }
    }
    private fun setupViews() {
        setupDrawer(binding.menuLayout)
        setupMenuList()
        setupGuideList()
    }


    private fun setupDrawerButton() {
        // Tapping the overlay slides the menu drawer in from the end edge.
        binding.overlay.setOnClickListener {
            binding.menuLayout.openDrawer(Gravity.END)
        }
    }


    /**
     * Replaces the inherited motion block list behaviour by handing control to AppService's main
     * activity.
     */
    override fun openMotionBlockList() {
        ServiceLocator.getService(AppService::class.java).mainActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.next_demonstrator_activity)
        setupViews()
        setupDrawerButton()
    }

    fun updateView() {}
}
