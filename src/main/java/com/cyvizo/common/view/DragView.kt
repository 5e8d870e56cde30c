/*
 * Lets the user drag a floating copy of this view across the screen. A touch down records where
 * inside the view the finger landed. The first move opens a translucent overlay window showing
 * this view's background, later moves reposition that window, and lifting or cancelling removes
 * it. On release, the drag callback decides whether the drop hit a target; if it did not, the
 * overlay is shown exploding at the drop spot. The state callback receives 2 when a drag starts
 * and 1 when it ends.
 */
package com.cyvizo.common.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Service
import android.content.Context
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import cc.makeblock.makeblock.engine.utils.hasNotch
import cc.makeblock.makeblock.engine.utils.ScreenUtils
import com.cyvizo.common.R
import tyrantgit.explosionfield.ExplosionField

class DragView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attributeSet, defStyle) {
    companion object {
        /**
         * Opacity applied to the floating window.
         */
        private var DEFAULT_ALPHA = 0.8f
    }

    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private var dragLayout: FrameLayout? = null
    private var downScreenX: Int = 0
    private var downLocalX: Int = 0
    private var downScreenY: Int = 0
    private var downLocalY: Int = 0
    private var dragging: Boolean = false
    private var onDragListener: (start: Point, end: Point) -> Boolean = { _, _ -> true }
    private var dragStateListener: (state: Int) -> Unit = {}
    /**
     * The context must be an Activity, or the cast fails when the view is constructed.
     */
    private val explosionField: ExplosionField = ExplosionField.attach2Window((context as Activity))

    fun setDragStateListener(listener: (state: Int) -> Unit) {
        this.dragStateListener = listener
    }

    fun setOnDragListener(listener: (start: Point, end: Point) -> Boolean) {
        this.onDragListener = listener
    }

    /**
     * On notched screens, X positions are shifted left by the status bar height; only X
     * coordinates use this offset.
     */
    private val statusBarOffset: Int
        get() {
            if (hasNotch(context)) {
                return -ScreenUtils.getStatusBarHeight(context)
            }
            return 0
        }

    private fun createDragImage(): View {
        val img = ImageView(context);
        img.background = background;
        return img
    }


    private fun showDragView(
        view: View,
        originX: Int,
        originY: Int,
        viewWidth: Int,
        viewHeight: Int,
    ) {
        // The window manager and window parameters are created on the first drag and reused
        // afterward, so the window size stays fixed at this view's size at that moment.
        if (windowManager == null) {
            windowManager = context.getSystemService(Service.WINDOW_SERVICE) as WindowManager
        }
        if (layoutParams == null) {
            initLayoutParams()
        }
        layoutParams?.x = originX
        layoutParams?.y = originY
        dragLayout = object : FrameLayout(context) {
            override fun onDraw(canvas: Canvas) {
                super.onDraw(canvas)
            }
        }
        // The overlay gets its own background drawable around the copied image.
        dragLayout?.setBackgroundResource(R.drawable.bg_drag_skill_codey)
        val layoutParams =
            LayoutParams(viewWidth, viewHeight).apply {
                gravity = Gravity.CENTER
            }
        // The image keeps the view's size and is centred inside the larger overlay window.
        dragLayout?.addView(view, layoutParams)
        windowManager?.addView(dragLayout, this.layoutParams)
    }

    private fun initLayoutParams() {
        layoutParams = WindowManager.LayoutParams().apply {
            var scale = 1.2f
            // The window is 1.2 times the view's size, for example a 100x50 view gives a 120x60
            // window.
            this.width = (this@DragView.width * scale).toInt()
            this.height = (this@DragView.height * scale).toInt()
            gravity = Gravity.TOP or Gravity.START
            this.format = PixelFormat.TRANSLUCENT
            // The overlay is neither focusable nor touchable, so the gesture's later events keep
            // coming to this view while the overlay follows them.
            this.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    or WindowManager.LayoutParams.FLAG_FULLSCREEN)
            this.type = WindowManager.LayoutParams.TYPE_APPLICATION
            this.windowAnimations = 0
            //透明度
            alpha = DEFAULT_ALPHA
        }
    }

    private fun startDrag(event: MotionEvent) {
        dragStateListener(2)
        // The overlay's top-left is placed so the finger keeps the same offset as inside the view:
        // a raw touch at (500,800) with a local touch at (40,20) gives (460,780) before the notch
        // offset.
        showDragView(
            createDragImage(),
            event.rawX.toInt() - downLocalX + statusBarOffset,
            event.rawY.toInt() - downLocalY,
            width,
            height
        )
        dragging = true
    }

    private fun endDrag(event: MotionEvent) {
        // A release with no preceding move does nothing, because no overlay exists yet.
        if (!dragging) {
            return
        }
        dragging = false
        dragStateListener(1)
        val upX = event.rawX.toInt() - downLocalX + statusBarOffset
        val upY = event.rawY.toInt() - downLocalY
        // initPoint is the centre of the dropped copy (top-left plus half the size); targetPoint
        // carries the view's width and height, not a position.
        val initPoint = Point(width / 2 + upX, height / 2 + upY)
        val targetPoint = Point(width, height)
        val hitTarget = this@DragView.onDragListener(initPoint, targetPoint)
        if (!hitTarget) {
            // On a miss, the overlay's drawn image is exploded over a rectangle of the view's size
            // at the drop position.
            this.dragLayout?.buildDrawingCache()
            val bitmap1 = this.dragLayout?.getDrawingCache()
            if (bitmap1 != null) {
                explosionField
                    .explode(bitmap1, Rect(upX, upY, upX + targetPoint.x, upY + targetPoint.y), 0, 1000)
            }
            this.dragLayout?.destroyDrawingCache()
        }
        // The overlay is removed whether or not a target was hit. Clearing dragLayout makes any
        // position updates still queued return early.
        this.windowManager?.removeView(this.dragLayout)
        this.dragLayout = null
    }

    private fun updateDragPosition(x: Int, y: Int) {
        // Updates are posted to the view's message queue and may run after endDrag, which is why
        // the null check is needed.
        this.post {
            if (this@DragView.dragLayout == null) {
                return@post
            }
            this.layoutParams?.x = x
            this.layoutParams?.y = y
            windowManager?.updateViewLayout(this.dragLayout, this.layoutParams)
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downScreenX = event.rawX.toInt() + statusBarOffset
                downScreenY = event.rawY.toInt()
                // The local touch offset keeps the finger at the same spot on the overlay during
                // the whole drag.
                downLocalX = event.x.toInt()
                downLocalY = event.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging) {
                    startDrag(event)
                } else {
                    updateDragPosition(
                        event.rawX.toInt() - downLocalX + statusBarOffset,
                        event.rawY.toInt() - downLocalY
                    )
                }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                endDrag(event)
            }
            else -> {}
        }
        // Every event is consumed, so this view keeps receiving the gesture's move and up events.
        return true
    }
}
