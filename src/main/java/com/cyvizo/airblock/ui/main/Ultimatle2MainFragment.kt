/*
 * Shows a horizontal gallery of project cards with a position indicator, and opens the chosen
 * project on tap. onCreateView inflates the binding first, then onActivityCreated builds the item
 * list and wires the RecyclerView to it. A scroll listener keeps the indicator on the gallery's
 * selected position. Item taps go through the adapter's click lambda, which runs each MainItem's
 * own launch lambda.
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

class Ultimatle2MainFragment : BaseFragment() {
    private lateinit var binding: MainFragmentBinding

    private lateinit var adapter: AbstractAdapter<MainItem>
    private lateinit var mProjectList: ArrayList<MainItem>

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // loadProjects must run first, because initView reads the lateinit mProjectList and would
        // throw if it were not yet assigned.
        loadProjects()

        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, cc.makeblock.makeblock.R.layout.main_fragment, container, false)

        return binding.root
    }

    private fun initView() {
        binding.toolBar.setTitle(R.string.project_Ultimate2)
        // The indicator is sized to the item count, which is two for the list built in
        // createCodeyBlock.
        binding.progressIndicator.setItemCount(mProjectList.size)

        val layoutManager = GalleryLayoutManager(RecyclerView.HORIZONTAL)
        layoutManager.setItemTransformer(ItemTransformer())
        layoutManager.attach(binding.recyclerView, 0)
        // Each item gets 4% of the screen width on both sides. On a 1080-pixel-wide screen that is
        // 43 pixels, so neighbouring cards sit 86 pixels apart.
        val margin = (ScreenUtils.screenWidth * 0.04f).toInt()
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(margin))
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The selected position is read from the manager on every scroll step, so the
                // indicator follows the card that is currently selected.
                val layoutManager = recyclerView.layoutManager as GalleryLayoutManager
                val selectedPosition = layoutManager.getSelectedPosition()

                binding.progressIndicator.setCurrentItem(selectedPosition)
            }
        })
        adapter = binding.recyclerView.setupAdapter(
            mProjectList,
            R.layout.main_item_layout,
            { holder, mainItem, _ ->
                val binding = DataBindingUtil.findBinding<MainItemLayoutBinding>(holder.itemView)!!
                binding.setImageResId(mainItem.image)
                binding.setTextResId(mainItem.text)
                binding.executePendingBindings()
            },
            {
                // A tap on an item that is not centered scrolls to the selected one instead of opening it
                if (layoutManager.getSelectedPosition() != adapter.selectedPosition) {
                    binding.recyclerView.reduceVelocity(adapter.selectedPosition)
                } else {
                    it.clickListener(activity!!)
                }
            }, layoutManager
        )
    }

    private fun createItem(iconResId: Int, textResId: Int, clickListener: (Activity) -> Unit): MainItem {
        return MainItem(iconResId, textResId, clickListener)
    }

    private fun createCodeyBlock(): ArrayList<MainItem> {
        return arrayListOf(
            createItem(R.drawable.cover_project_play, R.string.main_official_project) {
                // Each launch lambda needs the fragment to be attached, since activity!! throws
                // when it is not.
                ProgramLauncher.startProgramApp(activity!!, resources.getString(R.string.main_official_project))
            },
            createItem(R.drawable.cover_project_my_create, R.string.main_my_project) {
                ProgramLauncher.startMyBlockFragment(activity!!)
            }
        )
    }

    private fun loadProjects() {
        mProjectList = createCodeyBlock()
    }

    class SpacingItemDecoration(private val offset: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Kotlin indexed assignment calls Rect.set(offset, 0, offset, 0), which gives padding
            // on the left and right and none above or below.
            outRect[offset, 0, offset] = 0
        }
    }
}
