/*
 * Shows four category items in a horizontal gallery that scales and fades items by their fraction.
 * A tap runs an item's action only when the gallery's current selection matches the adapter's
 * selected position. Any other tap makes the gallery call reduceVelocity with the adapter's
 * position. onCreateView inflates the binding first. onActivityCreated then builds mProjectList
 * before setupGallery hands it to the adapter.
 */
package com.cyvizo.next.ui.main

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
import cc.makeblock.customview.AutoResizeTextView
import cc.makeblock.customview.GalleryLayoutManager
import cc.makeblock.makeblock.engine.utils.ScreenUtils
import cc.makeblock.makeblock.helper.ProgramLauncher
import com.cyvizo.common.base.BaseFragment
import com.cyvizo.common.binding.MainNewItemLayoutBinding
import com.cyvizo.common.ui.main.MainItem
import com.cyvizo.next.NextInstructionBuilder
import com.cyvizo.next.R
import com.cyvizo.next.binding.MainFragmentBinding
import kotlin.math.abs

class MainFragment : BaseFragment(){

    private lateinit var binding: MainFragmentBinding
    private lateinit var adapter: AbstractAdapter<MainItem>
    private lateinit var mProjectList: ArrayList<MainItem>

    private fun setupGallery() {
        val galleryLayoutManager = GalleryLayoutManager(0)
        galleryLayoutManager.setItemTransformListener(object : GalleryLayoutManager.ItemTransformListener {
                override fun transformItem(
                    layoutManager: GalleryLayoutManager?,
                    item: View,
                    fraction: Float
                ) {
                    // This is a worked case. At fraction 0 the scale is 1, with no offset and text
                    // alpha 1. At fraction 0.5 the scale is 0.9, translationY is height/4 × 0.9 ×
                    // 0.5 ≈ 0.11 × height, and text alpha is 0.5. At fraction 1 the scale is 0.8
                    // and the text alpha is 0.
                    val scale = 1 - abs(fraction) * 0.2f
                    item.scaleX = scale
                    item.scaleY = scale
                    // The pivot is reset to the item's center on each call, so scaling shrinks the
                    // item around its middle.
                    item.pivotX = item.width / 2f
                    item.pivotY = item.height / 2f
                    item.translationY = item.height / 4f * scale * abs(fraction)
                    item.findViewById<AutoResizeTextView>(R.id.item_text).alpha= 1 - abs(fraction)
                }
                override fun onScrollStart() {
                }
            })
        galleryLayoutManager.attach(binding.recyclerView, 0)
        // The product is truncated to an Int. That margin goes on the left and right of every
        // item, with nothing on the top or bottom.
        val margin = (ScreenUtils.density*0.015f).toInt()
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.set(margin, 0, margin, 0)
            }
        })
        adapter = binding.recyclerView.setupAdapter(mProjectList, R.layout.main_new_item_layout,
            bindHolder = { holder, item, _ ->
                DataBindingUtil.findBinding<MainNewItemLayoutBinding>(holder.itemView)!!.run {
                    setImageResId(item.imageRes)
                    setTextResId(item.textRes)
                    executePendingBindings()
                }
            },
            itemClick = {
                if(galleryLayoutManager.getCurrentSelectedPosition()!=adapter.selectedPosition){
                    binding.recyclerView.reduceVelocity(adapter.selectedPosition)
                }else{
                    // The !! throws if the fragment is no longer attached to an activity.
                    it.performAction(activity!!)
                }
            },layoutManager = galleryLayoutManager)
    }

    private fun createBlockItem(image:Int, text:Int, action:(Activity)->Unit):MainItem{
        return  MainItem(image,text,action )
    }
    /**
     * List order fixes gallery order. The first two items open the motion block list with
     * arguments 0 and 1, the third calls launchFirstStep with 11, and the fourth opens my
     * recordings.
     */
    private fun createBlockItems():ArrayList<MainItem>{
        val arrayList = arrayListOf<MainItem>()
        arrayList.add(createBlockItem(R.drawable.next_category_mechanical,
            R.string.next_mechanical_category
        ){
            NextInstructionBuilder.startMotionBlockList(it,0)
        })
        arrayList.add(createBlockItem(R.drawable.next_category_bionic,
                                    R.string.next_bionic_category){
            NextInstructionBuilder.startMotionBlockList(it,1)
        })
        arrayList.add(createBlockItem(R.drawable.next_category_demonstrator,
            R.string.next_demonstrator){
            NextInstructionBuilder.launchFirstStep(it,11)
        })
        arrayList.add(createBlockItem(R.drawable.cover_project_my_create, R.string.next_create_category){
            ProgramLauncher.openMyRecordings(it)
        })
        return arrayList
    }

    private fun initBlockList() {
        mProjectList = createBlockItems()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // This runs after onCreateView, so binding already exists. mProjectList must be built
        // before setupGallery passes it to setupAdapter.
        super.onActivityCreated(savedInstanceState)
        initBlockList()
        setupGallery()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false keeps the view out of container. The fragment's view is returned instead.
        binding = DataBindingUtil.inflate(inflater, R.layout.next_main_fragment,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
