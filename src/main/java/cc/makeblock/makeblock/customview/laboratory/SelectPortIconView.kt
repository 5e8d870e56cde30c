/*
 * Image view that outlines itself in green when checked. It draws a circle when shape equals
 * SelectPortView.CIRCLE and a rectangle for any other value. The stroke width is the width times
 * SelectPortView.stroke_width_ratio; it is set on layout and computed again in onDraw to inset the
 * outline.
 */
package cc.makeblock.makeblock.customview.laboratory

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ImageView

import kotlin.properties.Delegates

class SelectPortIconView  @JvmOverloads constructor(context:Context, attrs:AttributeSet?=null, defStyle:Int=0):ImageView(context,attrs,defStyle){
    private val mPaint = Paint()
    
    var isChecked:Boolean by Delegates.observable(false) { property, oldValue, newValue ->
        invalidate()
    }
    var shape:Int = SelectPortView.CIRCLE

    init {
        with(mPaint){
            style = Paint.Style.STROKE
            color = Color.GREEN
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val strokeWidth = width * SelectPortView.stroke_width_ratio
        // Insetting by half the stroke keeps the outline inside the view: a stroke of 6 on a 100
        // px view gives c = 3 and a rectangle from 3 to 97.
        val c = strokeWidth/2
        if(isChecked){
            if(shape == SelectPortView.CIRCLE){
                canvas.drawCircle(width / 2f, height / 2f, width / 2f - c, mPaint)
            }else{
                canvas.drawRect(c, c, width-c, height-c, mPaint)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mPaint!!.strokeWidth= width * SelectPortView.stroke_width_ratio
    }
}
