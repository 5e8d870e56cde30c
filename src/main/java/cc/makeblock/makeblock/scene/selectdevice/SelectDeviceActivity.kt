/*
 * Lets the user page through supported devices and pick one, saving the choice to the engine
 * settings and to a shared repository value and returning RESULT_OK. Device data comes from
 * SelectDeviceViewModel, and each time its list is emitted a new pager adapter is built and the
 * page indicator is bound again. Tapping a page selects its device and closes the screen, while
 * pressing back selects whatever page is showing. A divider view forwards horizontal drags into
 * the pager and moves one page ahead on a tap.
 */
package cc.makeblock.makeblock.scene.selectdevice

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.PagerAdapter
import cc.makeblock.adapter.inflate2
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.base.BaseActivity
import cc.makeblock.makeblock.bean.SelectDeviceItem
import cc.makeblock.makeblock.databinding.ActivitySelectDeviceBinding
import cc.makeblock.makeblock.engine.utils.EngineUtils
import com.cyvizo.common.repository.MKRepository
import kotlin.math.abs

class SelectDeviceActivity : BaseActivity(), View.OnClickListener {
    private lateinit var dataBinding: ActivitySelectDeviceBinding
    private lateinit var viewModel: SelectDeviceViewModel

    /**
     * Stores the choice in both the settings and the shared repository value. A null name is
     * passed on unchanged.
     */
    private fun selectDevice(deviceName: String?) {
        // The result Intent carries no data, so the choice exists only in EngineUtils and
        // MKRepository.
        setResult(Activity.RESULT_OK, Intent())
        EngineUtils.setDeviceName(deviceName)
        MKRepository.appDeviceName2.value = deviceName
    }

    private var touchSlop = 0
    private lateinit var itemBackground: Drawable

    private fun initResources() {
        itemBackground = ContextCompat.getDrawable(this, R.drawable.bg_select_device_item)!!
        val configuration = ViewConfiguration.get(this)
        // Uses the paging slop, the distance a finger must move before a pager treats the move as
        // a drag.
        touchSlop = configuration.scaledPagingTouchSlop
    }

    private fun setupViewPager() {
        // Keeps two pages on each side alive, so nearby pages are not rebuilt through
        // instantiateItem while swiping.
        dataBinding.viewPager.offscreenPageLimit = 2
    }

    private fun observeDeviceList() {
        viewModel.devices.observe(this, { list ->
            dataBinding.viewPager.adapter = DeviceAdapter(list!!)
            dataBinding.pageIndicator.setViewPager(dataBinding.viewPager)
            dataBinding.pageIndicator.setReleaSize(list.size)
        })
    }

    private fun setupTouchListeners() {
        // These locals are captured by the listener and hold state across the events of one
        // gesture; ACTION_DOWN resets them.
        var isConsume = false
        var down_x = 0f
        var down_y = 0f
        var offset_x = 0f
        var offset_y = 0f
        // Forward horizontal drags on the divider to the view pager
        dataBinding.dividerView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    run {
                        isConsume = false
                        down_x = event.x
                        down_y = event.y
                    }
                    // DOWN always goes to the pager so it has a start point if a drag follows.
                    run { dataBinding.viewPager.onTouchEvent(event) }

                }
                MotionEvent.ACTION_UP -> {
                    if (isConsume) dataBinding.viewPager.onTouchEvent(event)
                }
                MotionEvent.ACTION_MOVE -> {
                    if (isConsume) dataBinding.viewPager.onTouchEvent(event) else {
                        offset_x = abs(event.x - down_x)
                        offset_y = abs(event.y - down_y)
                        // With a slop of 16, a move of 20 right and 5 down claims the gesture; a
                        // move of 10 right, or 20 right and 30 down, leaves it to the divider.
                        if (offset_x > touchSlop && offset_x > offset_y) {
                            isConsume = true
                            dataBinding.viewPager.onTouchEvent(event)
                        }
                    }
                }
            }
            // Returning false until a drag is claimed leaves the gesture to the view's own click
            // handling, so a plain tap reaches the click listener below.
            isConsume
        }
        dataBinding.dividerView.setOnClickListener {
            // On the last page the target index is past the end, and ViewPager clamps it, so the
            // last page stays.
            dataBinding.viewPager.setCurrentItem(
                dataBinding.viewPager.currentItem + 1,
                true
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super, so the screen is already finishing; the page index is used directly as
        // a position in the view model list, so both must share the same order.
        selectDevice(viewModel.getDeviceItem(dataBinding.viewPager.currentItem).deviceName)
    }

    private inner class DeviceAdapter(val dataList: List<SelectDeviceItem>) : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return dataList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            // Each page view is inflated fresh and is not recycled; destroyItem removes it from
            // the container.
            val view = container.inflate2(R.layout.item_select_device)
            val pictureIv = view.findViewById<ImageView>(R.id.pictureIv)
            val bgView = view.findViewById<ImageView>(R.id.bgView)
            val deviceNameTv = view.findViewById<TextView>(R.id.deviceNameTv)
            val item = dataList[position]
            view.background = itemBackground
            pictureIv.setImageResource(item.pic)
            bgView.setImageResource(item.icon)
            deviceNameTv.text = resources.getString(item.nameResId)
            container.addView(view)
            view.setOnClickListener(this@SelectDeviceActivity)
            // The tag carries the device name to onClick, which reads it back with toString.
            view.tag = item.deviceName
            return view
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the page view itself as its key, so a page matches only its
            // own view.
            return view == obj
        }

    }

    override fun onClick(v: View) {
        selectDevice(v.tag.toString())
        this@SelectDeviceActivity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before observeDeviceList subscribes, and initResources must
        // run before any adapter is built because instantiateItem uses itemBackground.
        viewModel = ViewModelProviders.of(this).get(SelectDeviceViewModel::class.java)
        dataBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_select_device
        )
        initResources()
        setupViewPager()
        setupTouchListeners()
        observeDeviceList()
    }
}
