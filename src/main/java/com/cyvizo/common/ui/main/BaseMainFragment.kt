/*
 * Base fragment for a horizontal gallery of IMainItem cards. setRecyclerView sets up a
 * GalleryLayoutManager, item spacing and a ProgressScrollListener, binds each card's image and
 * text, and stores the adapter it returns. A tap only runs a card's action when that card is
 * already at the center.
 */
package com.cyvizo.common.ui.main

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cc.makeblock.adapter.AbstractAdapter
import cc.makeblock.adapter.setupAdapter
import cc.makeblock.customview.GalleryLayoutManager
import cc.makeblock.customview.GalleryRecyclerView
import cc.makeblock.customview.ProgressIndicator
import cc.makeblock.makeblock.engine.utils.ScreenUtils
import com.cyvizo.common.R
import com.cyvizo.common.base.BaseFragment
import com.cyvizo.common.binding.MainItemLayoutBinding
import com.cyvizo.common.util.ItemTransformer

abstract class BaseMainFragment<T: IMainItem> : BaseFragment() {

    protected lateinit var adapter: AbstractAdapter<T>

    protected fun setRecyclerView(indicatorProgress: ProgressIndicator,
                                  recyclerView: GalleryRecyclerView,
                                  dataList: List<T>): AbstractAdapter<T> {

        // 设置滚动指引
        indicatorProgress.setItemCount(dataList.size)
        // 设置layoutManager的滚动方向为横向滚动
        val layoutManager = GalleryLayoutManager(0)
        // 设置图片滚动时的切换效果
        layoutManager.setItemTransformer(ItemTransformer())

        layoutManager.attach(recyclerView, 0)
        // 设置图片间的间隔
        val padding = (ScreenUtils.screenWidth * 0.04f).toInt()
        recyclerView.addItemDecoration(GallerySpacingDecoration(padding))
        recyclerView.addOnScrollListener(ProgressScrollListener(indicatorProgress))

        adapter = recyclerView.setupAdapter(dataList, R.layout.main_item_layout, { holder, mainItem, _ ->
            val binding = DataBindingUtil.findBinding<ViewDataBinding>(holder.itemView)!!
            val itemBinding = binding as MainItemLayoutBinding
            itemBinding.imageResId = mainItem.imageRes
            itemBinding.textResId = mainItem.textRes
            itemBinding.executePendingBindings()
        }, { item ->
            // 当前中心或者向终点滚动
            if (layoutManager.findCurrentPosition() != adapter.selectedPosition) {
                // An off-center tap steers the list toward selectedPosition and does not run the
                // action.
                recyclerView.reduceVelocity(adapter.selectedPosition)
            } else {
                // Throws if the fragment is not attached to an activity.
                item.performAction(activity!!)
            }
        }, layoutManager)
        return adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
