/*
 * Shows one robot category, mechanical or bionic as chosen by an intent extra, in a horizontal
 * list whose scroll position drives a progress bar. onCreate reads the extra into selectType,
 * binds the layout and then calls initView, which needs the binding to exist. initView picks the
 * item list, adds the scroll listener and edge-margin decoration, and sets up the adapter. Tapping
 * an item runs that item's action, which calls openRobot. openRobot reads the shared
 * "next_all_unlock" preference to choose between NextInstructionBuilder.startByType and
 * NextInstructionBuilder.launchFirstStep.
 */
package com.cyvizo.next.ui.motionblocklist

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.makeblock.adapter.AbstractAdapter
import cc.makeblock.adapter.setupAdapter
import cc.makeblock.makeblock.base.BaseActivity
import cc.makeblock.makeblock.analytics.event.EventTracker
import cc.makeblock.makeblock.engine.utils.ScreenUtils

import com.cyvizo.common.ui.main.MainItem
import com.cyvizo.log.preferences.SharePreference
import com.cyvizo.next.NextInstructionBuilder
import com.cyvizo.next.R
import com.cyvizo.next.binding.NextTypeChosenActivityBinding
import com.cyvizo.next.binding.TypeChosenItemBinding

class MotionBlockListActivity : BaseActivity() {
    /**
     * 0 selects the mechanical list and any other value selects the bionic list; onCreate sets it
     * before initView reads it.
     */
    private var selectType = 0
    private lateinit var binding: NextTypeChosenActivityBinding
    private lateinit var dataList: ArrayList<MainItem>
    /**
     * The item decoration reads this to find the last position, so it must be assigned before the
     * list lays out its children. initView assigns it right after adding the decoration.
     */
    private lateinit var adapter: AbstractAdapter<MainItem>
    /**
     * Builds a new list on each call. Each item's action passes its own robot id to openRobot, so
     * the id, not the item's position in the list, decides which robot opens.
     */
    private fun getBionicItems(): ArrayList<MainItem> {
        val dataList: ArrayList<MainItem> = ArrayList()
        dataList.add(
            MainItem(
                R.drawable.next_robot_larva, R.string.next_caterpillar
            ) { activity -> openRobot(activity, 7) })
        dataList.add(
            MainItem(
                R.drawable.next_robot_snake, R.string.next_machine_snake
            ) { activity -> openRobot(activity, 8) })
        dataList.add(
            MainItem(
                R.drawable.next_robot_dog, R.string.next_machine_dog
            ) { activity -> openRobot(activity, 6) })
        dataList.add(
            MainItem(
                R.drawable.next_robot_gorilla,
                R.string.next_big_hand_monster
            ) { activity -> openRobot(activity, 5) })
        return dataList

    }

    /**
     * Same pattern as getBionicItems, with the ids for the mechanical category. The ids here do
     * not follow list order, for example the last item opens robot 10.
     */
    private fun getMechanicalItems(): ArrayList<MainItem> {
        val dataList: ArrayList<MainItem> = ArrayList()
        dataList.add(
            MainItem(
                R.drawable.next_robot_offroad_auto,
                R.string.next_dong_gan_car
            ) { activity -> openRobot(activity, 1) })
        dataList.add(
            MainItem(
                R.drawable.next_robot_footballer,
                R.string.next_ball_car
            ) { activity -> openRobot(activity, 2) })
        dataList.add(
            MainItem(
                R.drawable.next_robot_pitching_auto, R.string.next_launch_car
            ) { activity -> openRobot(activity, 3) })
        dataList.add(
            MainItem(
                R.drawable.next_robot_fighter, R.string.next_wrestle_robot
            ) { activity -> openRobot(activity, 4) })
        dataList.add(
            MainItem(
                R.drawable.next_robot_arm, R.string.next_arm
            ) { activity -> openRobot(activity, 9) })
        dataList.add(
            MainItem(
                R.drawable.next_robot_sampling_rover, R.string.next_arm_car
            ) { activity -> openRobot(activity, 10) })
        return dataList
    }

    private fun initView() {
        // The mechanical branch is taken only for 0, and it also records a category event with
        // EventTracker.
        if (selectType == 0) {
            binding.image = R.drawable.next_typechosen_bg_mechanical
            dataList = getMechanicalItems()
            binding.title = getString(R.string.next_mechanical_category)
            EventTracker.getInstance().onEvent("KET_MOTIONBLOCK_KIND_Mechanical")
        } else {
            binding.image = R.drawable.next_typechosen_bg_bionic
            dataList = getBionicItems();
            binding.title = getString(R.string.next_bionic_category)
            EventTracker.getInstance().onEvent("KET_MOTIONBLOCK_KIND_Bionic")
        }
        binding.progressBar.setIsAlwayShow(true)
        // The bar is told how many items there are, for example 6 for the mechanical list and 4
        // for the bionic one.
        binding.progressBar.setListCount(dataList.size)
        binding.typeList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // rate is the scroll offset divided by the scroll range minus a small fixed pixel
                // amount. For example, an offset of 500 with a range of 2020 and 20 px subtracted
                // gives 0.25.
                val rate = binding.typeList.computeHorizontalScrollOffset()
                    .toFloat() / (binding.typeList.computeHorizontalScrollRange()
                    .toFloat() - ScreenUtils.dpToPx(0.9739583f))
                binding.progressBar.updateProgress(recyclerView, rate)
            }
        })
        // The margin is 8.2% of the screen width, for example 88 px on a 1080 px wide screen.
        var margin = (ScreenUtils.screenWidth * (0.082)).toInt()
        binding.typeList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // The first item gets left padding and the last item gets right padding. With a
                // single item, the second set call would replace the first and leave only the
                // right margin.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(margin, 0, 0, 0)
                }
                if (parent.getChildAdapterPosition(view) == adapter.items.size - 1) {
                    outRect.set(0, 0, margin, 0)
                }
            }
        })
        adapter = binding.typeList.setupAdapter(
            dataList,
            R.layout.next_type_chosen_item,
            { holder, item, position ->
                val itemBinding = DataBindingUtil.findBinding<TypeChosenItemBinding>(holder.itemView)!!
                itemBinding.primaryValue = item.imageRes
                itemBinding.secondaryValue = item.textRes
            },
            { item ->
                item.performAction(this)
            },
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        // Sets a starting progress of 0.1 before any scroll event arrives.
        binding.progressBar.updateProgress(binding.typeList, 0.1f)
    }

    private fun openRobot(activity: Activity, robotId: Int) {
        // The flag is read on every tap, so a change to the preference takes effect on the next
        // item tap.
        if (isAllUnlock()) NextInstructionBuilder.startByType(activity, robotId)
        else NextInstructionBuilder.launchFirstStep(activity, robotId)
    }

    private fun initUnlockListener() {
        var isAllUnlock: Boolean by SharePreference(this, "next_all_unlock", false)
        var count = 0
        binding.toolbar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (count == 4) {
                    count = 0
                    if (isAllUnlock) {
                        isAllUnlock = false
                        Toast.makeText(this@MotionBlockListActivity, "全部解锁已失效", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        isAllUnlock = true
                        Toast.makeText(this@MotionBlockListActivity, "全部已解锁", Toast.LENGTH_SHORT).show()
                    }
                }
                count++
            }
        })
    }

    private fun isAllUnlock(): Boolean {
        // The delegate reads the "next_all_unlock" preference, which defaults to false when it has
        // never been set.
        val isAllUnLock: Boolean by SharePreference(this, "next_all_unlock", false)
        return isAllUnLock
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields 0, which shows the mechanical list.
        selectType = intent.getIntExtra(ROBOT_SELECT_TYPE_KEY, 0)
        binding = DataBindingUtil.setContentView(this, R.layout.next_type_chosen_activity)
        initView()
        initData()
    }

    private fun initData() {

    }

    companion object {
        /**
         * The intent extra key that callers use to pass the category value read in onCreate.
         */
        const val ROBOT_SELECT_TYPE_KEY = "robot_select_type"
    }

}
