/*
 * Base screen for a horizontal list of cards where one card at a time can flip to show its back
 * face. onCreate inflates activity_base_create, adds spacing to the list and keeps the scroll
 * indicator in step with the list. showBack records the flipped pair and showFront clears it.
 * flipBack, a confirmed rename and any touch outside the back view all turn the card to its front
 * again. Subclasses implement deleteItem and renameItem, which the dialogs call with the list
 * position.
 */
package com.cyvizo.common.ui.create

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.makeblock.makeblock.analytics.event.EventTracker
import cc.makeblock.makeblock.engine.utils.BoardNames
import cc.makeblock.makeblock.engine.utils.ScreenUtils
import com.cyvizo.common.R
import com.cyvizo.common.base.NotifyBluetoothActivity
import com.cyvizo.common.binding.ActivityBaseBinding
import com.cyvizo.common.commondialog.CommonDialog

abstract class BaseCreateActivity: NotifyBluetoothActivity() {

    companion object {
        const val ANIMATION_DURATION = 250L
    }

    protected lateinit var dataBinding: ActivityBaseBinding

    /**
     * The pair of views currently flipped to the back. showBack sets both and showFront clears
     * both, so either both are null or neither is.
     */
    private var frontView: View? = null

    private var backView: View? = null

    private fun setupRecyclerView() {
        dataBinding.recyclerView.addItemDecoration(SpacingItemDecoration())
        dataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 根据横向滚动比例同步滚动指引
                val maxWidth = dataBinding.recyclerView.computeHorizontalScrollRange().toFloat() - ScreenUtils.percentWidth(0.9739583f)
                val offset = dataBinding.recyclerView.computeHorizontalScrollOffset() / maxWidth
                dataBinding.indicatorProgress.updateProgress(dataBinding.recyclerView, offset)
            }
        })

    }

    /**
     * The front turns from 0 to 90 degrees with acceleration over 250 ms. The back is first set to
     * -90 so it stays edge-on until its delayed 250 ms overshoot turn, which makes the whole flip
     * last 500 ms.
     */
    protected fun showBack(frontView: View, backView: View) {
        this.frontView = frontView
        this.backView = backView
        frontView.rotationY = 0f
        ObjectAnimator.ofFloat(frontView, "rotationY", 0f, 90f).apply {
            duration = ANIMATION_DURATION
            interpolator = AccelerateInterpolator()
            start()
        }
        backView.rotationY = -90f
        ObjectAnimator.ofFloat(backView, "rotationY", -90f, 0f).apply {
            duration = ANIMATION_DURATION
            interpolator = OvershootInterpolator()
            startDelay = ANIMATION_DURATION
            start()
        }
    }

    /**
     * Mirrors showBack with the same timing. The fields are cleared first, so touches and flipBack
     * do nothing until the next showBack.
     */
    protected fun showFront(frontView: View, backView: View) {
        this.frontView = null
        this.backView = null
        frontView.rotationY = 90f
        ObjectAnimator.ofFloat(frontView, "rotationY", 90f, 0f).apply {
            duration = ANIMATION_DURATION
            interpolator = OvershootInterpolator()
            startDelay = ANIMATION_DURATION
            start()
        }
        backView.rotationY = 0f
        ObjectAnimator.ofFloat(backView, "rotationY", 0f, -90f).apply {
            duration = ANIMATION_DURATION
            interpolator = AccelerateInterpolator()
            start()
        }
    }

    protected fun getItemPosition(view: View): Int {
        // Requires the list's layout manager to be a LinearLayoutManager, or the cast throws.
        return (dataBinding.recyclerView.layoutManager as LinearLayoutManager).getPosition(view)
    }

    protected fun flipBack() {
        // Does nothing when no card is flipped. backView is never null while frontView is set.
        frontView?.let {
            showFront(it, backView!!)
        }
    }

    protected fun showDeleteDialog(position: Int) {
        EventTracker.getInstance().onEvent("KEY_CREATE_DELETE_" + BoardNames.toDisplayName(deviceName), "删除自定义CP")
        val builder = CommonDialog.Builder(this)
        builder.setTitle(R.string.main_confirm_delete)
                .setConfirmButton {
                    deleteItem(position)
                }
                .buildCancelButton()
        builder.build().show()
    }

    fun showRenameDialog(oldName: String, position: Int) {
        EventTracker.getInstance().onEvent("KEY_CREATE_RENAME_" + BoardNames.toDisplayName(deviceName), "重命名自定义CP")
        val builder = CommonDialog.Builder(this)
        builder.setContent(oldName)
                .setEditText {
                    flipBack()
                    // The card flips back on any confirm, but renameItem runs only for a non-empty
                    // name that differs from oldName.
                    if (it != oldName && it.isNotEmpty()) {
                        renameItem(it, position)
                    }
                }
                .buildCancelButton()
        builder.build().show()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 点击背面视图以外的区域时翻回正面
        backView?.let {
            val viewPosition = IntArray(2)
            it.getLocationInWindow(viewPosition)
            val left = viewPosition[0]
            val top = viewPosition[1]
            // Hit-tests the raw touch point against the back view's bounds in the window. The
            // event still goes to super in every case, so the touched view receives it as well.
            if (ev.rawX < left || ev.rawX > left + it.width
                    || ev.rawY > it.height + top || ev.rawY < top) {
                flipBack()
            }
        } ?: return super.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notifyEnabled = false
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_base_create)
        setupRecyclerView()
    }

    abstract fun deleteItem(position: Int)
    abstract fun renameItem(newName: String, position: Int)

}
