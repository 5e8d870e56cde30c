/*
 * Image view that, when checked, draws a white ring and a centered check icon over its image.
 * Setting isChecked triggers a redraw. The ring's stroke width is recomputed from the view width
 * on each layout, and index comes from the first attribute of the SelectColorImageView styleable.
 */
package cc.makeblock.makeblock.customview.laboratory

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ImageView

import cc.makeblock.makeblock.R

import kotlin.properties.Delegates

class SelectColorImageView @JvmOverloads constructor(context:Context,attrs:AttributeSet?=null,defStyle:Int=0):ImageView(context,attrs,defStyle) {
    companion object {
        /**
         * This value lives in the companion, so every instance shares it.
         */
        private var stroke_width_ratio = 0.06f
    }

    private val mPaint = Paint()

    var isChecked:Boolean by Delegates.observable(false) { property, oldValue, newValue ->
        invalidate()
    }
    var index:Int = 0

    init {
        with(mPaint){
            style = Paint.Style.STROKE
            color = Color.WHITE
        }

        context.obtainStyledAttributes(attrs, R.styleable.SelectColorImageView,defStyle,0).apply {
            index = getInt(0,0)
            recycle()
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(isChecked){
            // The radius is inset by half the stroke so the ring's outer edge meets the view's
            // edge: width 100 gives stroke 6 and radius 47.
            canvas.drawCircle(width / 2f, height / 2f, width / 2f - width * stroke_width_ratio / 2, mPaint)

            // The icon is decoded on every checked draw and recycled right after it is drawn.
            var bitmap = BitmapFactory.decodeResource(resources,R.drawable.icon_checked);
            canvas.drawBitmap(
                bitmap,
                width/2f - bitmap.width / 2,height / 2f - bitmap.height / 2,null)

            bitmap.recycle()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mPaint!!.strokeWidth= width * stroke_width_ratio
    }

}
