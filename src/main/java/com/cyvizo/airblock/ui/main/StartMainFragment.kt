/*
 * Shows a horizontal gallery of two project tiles with a page indicator that follows the centred
 * tile. onCreateView inflates the binding, and onActivityCreated then builds projectList and calls
 * initView. initView sizes the indicator, attaches the GalleryLayoutManager, adds the spacing and
 * scroll listener, and creates the adapter. The click handler reads the adapter field, which is
 * safe only because clicks can arrive only after setupAdapter has returned and assigned it.
 */
package com.cyvizo.airblock.ui.main

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cc.makeblock.adapter.AbstractAdapter
import cc.makeblock.adapter.setupAdapter
import cc.makeblock.customview.GalleryLayoutManager
import cc.makeblock.makeblock.databinding.MainFragmentBinding
import cc.makeblock.makeblock.helper.ProgramLauncher
import cc.makeblock.makeblock.engine.utils.ScreenUtils
import cc.makeblock.makeblock.scene.main.MainItem
import com.cyvizo.common.base.BaseFragment
import com.cyvizo.common.binding.MainItemLayoutBinding
import com.cyvizo.common.util.ItemTransformer
import com.cyvizo.unity.R

class StartMainFragment : BaseFragment() {
    private lateinit var binding: MainFragmentBinding
    private lateinit var adapter: AbstractAdapter<MainItem>
    private lateinit var projectList: ArrayList<MainItem>

    private fun createItem(
        image: Int,
        text: Int,
        listener: (Activity) -> Unit
    ): MainItem {
        return MainItem(image, text, listener)
    }

    private fun createProjectItems(): ArrayList<MainItem> {
        return arrayListOf(
            createItem(
                R.drawable.cover_project_play,
                R.string.main_official_project
            ) {
                ProgramLauncher.openProjectList(
                    activity!!,
                    resources.getString(R.string.main_official_project)
                )
            },
            createItem(
                R.drawable.cover_project_my_create,
                R.string.main_my_project
            ) {
                ProgramLauncher.openMyProjects(activity!!)
            }
        )
    }

    private fun loadProjects() {
        projectList = createProjectItems()
    }

    private fun initView() {
        binding.toolBar.setTitle(R.string.project_StarterUltimate)
        val progressIndicator = binding.progressIndicator
        // The indicator is sized from the list, two items here, so it must be set after
        // loadProjects.
        progressIndicator.setItemCount(projectList.size)
        val galleryLayoutManager = GalleryLayoutManager(0)
        galleryLayoutManager.setItemTransformer(ItemTransformer())
        galleryLayoutManager.attach(binding.recyclerView, 0)

        // Horizontal spacing of 4% of the screen width on each side of an item
        val itemSpace = (ScreenUtils.screenWidth * 0.04f).toInt()
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // set() below overwrites whatever super left in outRect.
                super.getItemOffsets(outRect, view, parent, state)
                // For example, a 1080 px screen gives 43 px on each side, so adjacent items sit 86
                // px apart.
                outRect.set(itemSpace, 0, itemSpace, 0)
            }
        })
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This runs on every scroll event and casts to GalleryLayoutManager, so swapping
                // the layout manager would break the indicator update.
                val position = (recyclerView.layoutManager as GalleryLayoutManager).getCurSelectedPosition()
                binding.progressIndicator.setCurrentItem(position)
            }
        })
        adapter = binding.recyclerView.setupAdapter(
            projectList,
            R.layout.main_item_layout,
            { holder, mainItem, _ ->
                val itemBinding = DataBindingUtil.findBinding<MainItemLayoutBinding>(holder.itemView)!!
                itemBinding.setImageResId(mainItem.image)
                itemBinding.setTextResId(mainItem.text)
                itemBinding.executePendingBindings()
            },
            { item ->
                // A click on a side item scrolls it to the centre; only the centred item opens
                if (galleryLayoutManager.getCurSelectedPosition() != adapter.selectedPosition) {
                    binding.recyclerView.reduceVelocity(adapter.selectedPosition)
                } else {
                    // The host activity is passed to the item's listener, which opens either the
                    // official list or the user's projects.
                    item.clickListener(activity!!)
                }
            },
            galleryLayoutManager
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadProjects()
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout comes from another module's R, and its generated binding class is the
        // MainFragmentBinding imported above.
        binding =
            DataBindingUtil.inflate(
                inflater,
                cc.makeblock.makeblock.R.layout.main_fragment,
                container,
                false
            )
        return binding.root
    }
}
