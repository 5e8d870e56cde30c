/*
 * Draws a three-position selector made of a grey track, three tick icons and a draggable thumb
 * bitmap, and reports the chosen position as 0, 1 or 2. onLayout scales the bitmaps to the view
 * height and works out the icon and thumb positions, which onDraw, getSpeedAt and getX then read.
 * A touch moves the thumb under the finger, kept between the two end slots. On release the thumb
 * snaps to its slot and the listener gets the new index. The bitmaps are lateinit, so onLayout
 * must run before onDraw or onTouchEvent.
 */
package com.cyvizo.next.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.cyvizo.next.R

class StepSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : View(context, attrs, defStyle) {

    /**
     * Exposes the three index values read-only; setSelectIndex, currentSpeed and the listener all
     * use these same integers.
     */
    companion object {
        private val SPEED_LOW = 0
        private var SPEED_MEDIUM = 1
        private var SPEED_HIGH = 2

        val highSpeed: Int
            get() = SPEED_HIGH

        val mediumSpeed: Int
            get() = SPEED_MEDIUM

        val lowSpeed: Int
            get() = SPEED_LOW
    }

    private lateinit var normalBitmap: Bitmap
    private lateinit var selectedBitmap: Bitmap
    private lateinit var dragBitmap: Bitmap
    var currentSpeed: Int = SPEED_LOW

    private var iconTop: Float = 0.toFloat()

    private var lowIconX: Float = 10f
    private var mediumIconX: Float = 0f
    private var highIconX: Float = 0f

    private var lowSpeedPos: Float = 0f
    private var mediumSpeedPos: Float = 10f
    private var highSpeedPos: Float = 10f

    private var dragX: Float = 0f

    private var viewCache: HashMap<Int, View>? = null

    private var selectedListener: (Int) -> Unit = {}

    private val dividerPaint = Paint()

    /**
     * Maps a thumb left edge to an index: with width 400 and a 40 px thumb, 0..100 is low,
     * 100..280 is medium and anything past 280 is high; a value on a boundary takes the earlier
     * branch.
     */
    private fun getSpeedAt(x: Float): Int {
        return if (x in 0f..width / 4f) {
            SPEED_LOW
        } else if (x in width / 4f..width * 3 / 4f - dragBitmap.width / 2) {
            SPEED_MEDIUM
        } else {
            SPEED_HIGH
        }
    }

    /**
     * Left edge the thumb snaps to for an index; any value other than 0 or 1 gives the high slot.
     */
    private fun getX(speed: Int): Float {
        return when (speed) {
            SPEED_LOW -> lowSpeedPos
            SPEED_MEDIUM -> mediumSpeedPos
            else -> highSpeedPos
        }
    }

    /**
     * Decodes a drawable and scales it to a height-by-height square.
     */
    private fun getScale(resId: Int, height: Int): Bitmap {
        val ra = BitmapFactory.decodeResource(resources, resId)
        val newb = Bitmap.createScaledBitmap(ra, height, height, true)
        // createScaledBitmap can return the source itself when no scaling is needed, so the
        // decoded bitmap is recycled only when a separate copy was made.
        if (!newb.equals(ra)) {
            ra.recycle()
        }
        return newb
    }

    private fun drawHighIcon(canvas: Canvas) {
        if (currentSpeed == SPEED_HIGH) {
            canvas.drawBitmap(selectedBitmap, highIconX, iconTop, null)
        } else {
            canvas.drawBitmap(normalBitmap, highIconX, iconTop, null)
        }
    }

    private fun drawTrack(canvas: Canvas) {
        // Bar one tenth of the height tall, centred vertically, from just inside the thumb width
        // to 5 px past the high icon's left edge; with height 40 and width 400 it spans 36..369
        // across and 18..22 down.
        canvas.drawRect((dragBitmap.width - 2 * (height / 20f)), (height / 2f - height / 20f), (highIconX + 5), (height / 2f + height / 20f), dividerPaint)
    }

    private fun drawMediumIcon(canvas: Canvas) {
        if (currentSpeed == SPEED_MEDIUM) {
            canvas.drawBitmap(selectedBitmap, mediumIconX, iconTop, null)
        } else {
            canvas.drawBitmap(normalBitmap, mediumIconX, iconTop, null)
        }
    }

    private fun drawLowIcon(canvas: Canvas) {
        if (currentSpeed == SPEED_LOW) {
            canvas.drawBitmap(selectedBitmap, lowIconX, iconTop, null)
        } else {
            canvas.drawBitmap(normalBitmap, lowIconX, iconTop, null)
        }

    }

    /**
     * Drawing order sets stacking: track first, then icons, and the thumb last so it covers the
     * icon it sits on.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawTrack(canvas)
        drawLowIcon(canvas)
        drawMediumIcon(canvas)
        drawHighIcon(canvas)
        canvas.drawBitmap(dragBitmap, dragX, 0f, null)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Icons are 80% of the height and the thumb is the full height, so an icon fits inside the
        // thumb when the thumb is parked on its slot.
        val iconSize = (height * 0.8f).toInt()
        val bgSize = height

        normalBitmap = getScale(R.drawable.icon_tick_unselected, iconSize)
        selectedBitmap = getScale(R.drawable.icon_tick_selected, iconSize)
        dragBitmap = getScale(R.drawable.icon_tick_drag, bgSize)

        iconTop = ((height - iconSize) / 2f)

        // Each icon is centred within the thumb square at its slot: with width 400 and height 40
        // the icons start at 4, 184 and 364.
        lowIconX = ((dragBitmap.width - iconSize) / 2f)
        mediumIconX = ((width - iconSize) / 2f)
        highIconX = (width + (dragBitmap.width - iconSize) / 2f - dragBitmap.width)

        lowSpeedPos = 0f
        // Thumb slots are the left edge, the centre and the right edge: 0, 180 and 360 for width
        // 400 and height 40.
        mediumSpeedPos = (width / 2 - dragBitmap.width / 2f)
        highSpeedPos = (width - dragBitmap.width).toFloat()

        // Recomputes dragX from the current index, because an index set before layout was placed
        // using the initial field values.
        dragX = getX(currentSpeed)

        dividerPaint.setColor(Color.parseColor("#D4D4D4"))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Subtracts half the thumb width (the thumb is as wide as the view is high) so the finger
        // sits on the thumb's centre, then clamps to the two end slots.
        dragX = event.x - height / 2

        if (dragX < lowSpeedPos) {
            dragX = lowSpeedPos
        } else if (dragX > highSpeedPos) {
            dragX = highSpeedPos
        }

        // The index follows the finger during a drag so the highlighted icon updates live; only
        // ACTION_UP snaps dragX and notifies the listener.
        currentSpeed = getSpeedAt(dragX)

        if (event.action == MotionEvent.ACTION_UP) {
            dragX = getX(currentSpeed)
            selectedListener.invoke(currentSpeed)
        }
        invalidate()
        return true
    }

    fun setOnSpeedSelectedListener(listener: (Int) -> Unit) {
        selectedListener = listener
    }

    /**
     * Sets the index without invoking the listener; a value outside 0..2 highlights no icon and
     * puts the thumb at the high slot.
     */
    fun setSelectIndex(index: Int) {
        currentSpeed = index
        dragX = getX(currentSpeed)
        invalidate()
    }

    fun clearCache() {
        viewCache?.clear()
    }

    /**
     * Memoises findViewById by id until clearCache; a lookup that finds nothing is repeated on
     * every call, since a null entry reads back as a miss.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view: View? = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }

}
