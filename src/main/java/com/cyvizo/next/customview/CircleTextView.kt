/*
 * Clips a text view's own rendering to a circle. onLayout allocates an offscreen bitmap of the
 * view's size and wraps it in a clamped shader on the fill paint. draw erases that bitmap, renders
 * the normal text view into it, then paints only a circle filled from the shader onto the real
 * canvas. Before the first layout with a positive size, the radius is 0 and nothing shows.
 */
package com.cyvizo.next.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class CircleTextView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(context, attributeSet, defStyle) {

    private var bitmap: Bitmap? = null
    private var maskCanvas: Canvas = Canvas()
    private var centerX = 0.0f
    private var centerY = 0.0f
    private var radius = 0.0f
    private var circlePaint: Paint = Paint()
    private var bitmapShader: BitmapShader? = null
    private var viewCache: HashMap<Int, View?>? = null

    init {
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas) {
        // Erasing first stops the previous frame's pixels from showing through transparent areas.
        if (bitmap?.isRecycled == false) bitmap?.eraseColor(Color.TRANSPARENT)
        // This renders into the offscreen bitmap, not onto the supplied canvas.
        super.draw(maskCanvas)
        canvas.drawCircle(centerX, centerY, radius, circlePaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The bitmap is recycled on every layout pass. If the new size is zero, it stays recycled
        // and draw skips the erase.
        bitmap?.recycle()
        if (width > 0 && height > 0) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            maskCanvas.setBitmap(bitmap)
            bitmapShader = BitmapShader(bitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            circlePaint.shader = bitmapShader
            centerX = width / 2.0f
            // For a 200x120 view the circle has centre (100, 100) and radius 100. Below row 120
            // the clamp mode repeats the bitmap's last row.
            centerY = centerX
            radius = centerX
        }
    }

    fun clearViewCache() {
        viewCache?.clear()
    }
    /**
     * A null result is retried on each call. The cache is emptied only by clearViewCache.
     */
    fun findCachedViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
