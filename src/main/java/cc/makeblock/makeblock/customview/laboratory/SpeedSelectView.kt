/*
 * Draws a three-step speed slider: a thumb that follows the finger and three icons at fixed spots,
 * with the icon for currentSpeed shown as selected. onLayout sizes every bitmap from the view
 * height and computes all positions, so drawing and touch rely on it having run. A drag updates
 * currentSpeed live. On release the thumb snaps to that speed's stop and the listener is called.
 */
package cc.makeblock.makeblock.customview.laboratory

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import cc.makeblock.makeblock.R

class SpeedSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
	: View(context, attrs, defStyle) {

	companion object {
		val SLOW = 0
		val MEDIUM = 1
		val FAST = 2
	}

	/**
	 * 当前速度
	 */
	var currentSpeed: Int = SLOW

	private lateinit var  slowNormalBitmap: Bitmap
	private lateinit var  slowSelectedBitmap: Bitmap
	private lateinit var  mediumNormalBitmap: Bitmap
	private lateinit var  mediumSelectedBitmap: Bitmap
	private lateinit var  fastNormalBitmap: Bitmap
	private lateinit var  fastSelectedBitmap: Bitmap
	private lateinit var  dragBitmap: Bitmap
	private var normalTop: Float = 0.toFloat()
	private var slowX = 10f
	private var mediumX: Float = 0.toFloat()
	private var fastX: Float = 0.toFloat()
	private var slowSelectedX: Float = 0.toFloat()
	private var mediumSelectedX = 10f
	private var fastSelectedX = 10f
	private var currentSelectX: Float = 0.toFloat()

	private var selectedListener:(speed:Int) -> Unit = { }

	init {
		setBackgroundResource(R.drawable.bg_duration_bar)
	}

	override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
		super.onLayout(changed, left, top, right, bottom)
		// Icons are 60% of the height and the thumb is a full-height square. With height 40 and
		// width 200, icons are 24, slowX 8, mediumX 88, fastX 168, and the thumb stops are 0, 80
		// and 160.
		val iconSize = (this.height * 0.6f).toInt()
		val dragSize = this.height
		slowNormalBitmap = createIconBitmap(R.drawable.icon_duration_bar_slow, iconSize)
		slowSelectedBitmap = createIconBitmap(R.drawable.icon_duration_bar_slow_select, iconSize)
		mediumNormalBitmap = createIconBitmap(R.drawable.icon_duration_bar_medium, iconSize)
		mediumSelectedBitmap = createIconBitmap(R.drawable.icon_duration_bar_medium_select, iconSize)
		fastNormalBitmap = createIconBitmap(R.drawable.icon_duration_bar_fast, iconSize)
		fastSelectedBitmap = createIconBitmap(R.drawable.icon_duration_bar_fast_select, iconSize)
		dragBitmap = createIconBitmap(R.drawable.icon_duration_bar_drag, dragSize)

		normalTop = (this.height - iconSize) / 2f
		slowX = (dragBitmap.width - iconSize) / 2f
		mediumX = (width - iconSize) / 2f
		fastX = width + (dragBitmap.width - iconSize) / 2f - dragBitmap.width
		slowSelectedX = 0f
		mediumSelectedX = width / 2 - (dragBitmap.width / 2f)
		fastSelectedX = (width - dragBitmap.width).toFloat()
		// Only here and on release is the thumb placed from currentSpeed, so a speed set from code
		// shows after the next layout.
		currentSelectX = calculateStopX(currentSpeed)
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)

		// The thumb is drawn first so the icons stay on top of it.
		canvas.drawBitmap(dragBitmap, currentSelectX, 0f, null)
		drawSlow(canvas)
		drawMedium(canvas)
		drawFast(canvas)
	}

	override fun onTouchEvent(event: MotionEvent): Boolean {
		// Subtracting half the height, which is half the thumb width, centres the thumb on the
		// finger. At height 40, touch x 120 gives 100 before clamping to 0..160.
		currentSelectX = event.x - this.height / 2

		if (currentSelectX < slowSelectedX) {
			currentSelectX = slowSelectedX
		} else if (currentSelectX > fastSelectedX) {
			currentSelectX = fastSelectedX
		}

		currentSpeed = calculateCurrentSpeed(currentSelectX)

		// Only release snaps the thumb, for example from 100 to 80, and reports the speed.
		if (event.action == MotionEvent.ACTION_UP) {
			currentSelectX = calculateStopX(currentSpeed)
			selectedListener.invoke(currentSpeed)
		}

		invalidate()

		// Returning true claims the gesture so move and up events keep arriving.
		return true
	}

	private fun calculateCurrentSpeed(x: Float): Int =
		when {
			// Limits are in thumb-left coordinates. With width 200 and thumb 40, values up to 50
			// give SLOW and values up to 130 give MEDIUM. Anything beyond gives FAST; 50 itself
			// matches SLOW first.
			x >= 0 && x <= width/4f -> SLOW
			x >= width/4f && x <= width*3/4f - dragBitmap.width/2 -> MEDIUM
			else -> FAST
		}

	private fun calculateStopX(speed:Int): Float =
		when(speed) {
			SLOW -> slowSelectedX
			MEDIUM -> mediumSelectedX
			else -> fastSelectedX
		}

	private fun createIconBitmap(iconDraw: Int, size: Int):Bitmap {
		val sourceBitmap = BitmapFactory.decodeResource(resources, iconDraw)
		val result = Bitmap.createScaledBitmap(sourceBitmap, size, size, true)

		// createScaledBitmap may return the source itself, so the source is recycled only when a
		// new bitmap was made.
		if (result != sourceBitmap) {
			sourceBitmap.recycle()
		}

		return result
	}

	private fun drawSlow(canvas: Canvas) {
		if (currentSpeed == SLOW) {
			canvas.drawBitmap(slowSelectedBitmap, slowX, normalTop, null)
		} else {
			canvas.drawBitmap(slowNormalBitmap, slowX, normalTop, null)
		}
	}

	private fun drawMedium(canvas: Canvas) {
		if (currentSpeed == MEDIUM) {
			canvas.drawBitmap(mediumSelectedBitmap, mediumX, normalTop, null)
		} else {
			canvas.drawBitmap(mediumNormalBitmap, mediumX, normalTop, null)
		}
	}

	private fun drawFast(canvas: Canvas) {
		if (currentSpeed == FAST) {
			canvas.drawBitmap(fastSelectedBitmap, fastX, normalTop, null)
		} else {
			canvas.drawBitmap(fastNormalBitmap, fastX, normalTop, null)
		}
	}

	fun setOnSpeedSelectedListener(listener: ((speed: Int) -> Unit)) {
		selectedListener = listener
	}
}
