/*
 * Limits the inherited Joystick to one axis, chosen by shape: a view wider than it is tall moves
 * along x, any other along y. updateThumbPosition clamps the touch point so the thumb stays inside
 * the view, moves the thumb image, and sets angleDeg to one of two directions and strength from
 * the offset. onLayout resets radius to half the longer side after the superclass has laid out.
 */
package com.cyvizo.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import cc.makeblock.customview.Joystick

open class OneDimensionJoystick : Joystick {

  constructor(context: Context): this(context, null)

  constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // 重写绘制摇杆的位置，实现一维增长方向
  private fun updateHorizontalStick() {
    // The furthest the thumb centre may move from the view centre along x.
    val dis = (centerX - thumbWidth / 2)
    val disX = (touchX - centerX).let {
      val absX = Math.abs(it)
      // Example: centerX 200, thumbWidth 80, so dis is 160. A touchX of 400 is clamped to 360,
      // which gives disX 160 and full strength.
      if (absX > dis) {
        if (it > 0) {
          touchX = centerX + dis
          dis
        } else {
          touchX = centerX - dis
          -dis
        }
      } else {
        it
      }
    }
    // calculate the position of stick
    thumbImage.x = touchX - thumbWidth / 2
    // 0 for a touch right of centre; 180 for left of centre and for a zero offset.
    angleDeg = if (disX > 0) 0 else 180
    strength = Math.abs(disX) / dis
  }

  private fun updateVerticalStick() {
    // Same clamp as the horizontal case, using the thumb height along y.
    val dis = (centerY - thumbHeight / 2)
    val disY = (touchY - centerY).let {
      if (Math.abs(it) > dis) {
        if (it > 0) {
          touchY = centerY + dis
          dis
        } else {
          touchY = centerY - dis
          -dis
        }
      } else {
        it
      }
    }
    // calculate the position of stick
    thumbImage.y = touchY - thumbHeight / 2
    // Screen y grows downward, so a touch below centre gives -90 and one above gives 90, as does a
    // zero offset.
    angleDeg = if (disY > 0) -90 else 90
    strength = Math.abs(disY) / dis
  }

  override fun updateThumbPosition() {
    if(width > height){
      updateHorizontalStick()
    }else{
      updateVerticalStick()
    }
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    // Half of the longer side, so the radius follows the axis the stick moves along.
    radius = if(width > height){ width / 2}else{height / 2}
  }

  private var viewCache: HashMap<Int, View?>? = null

  fun clearViewCache() {
    viewCache?.clear()
  }

  /**
   * A stored null does not count as a hit, so a missing id is looked up again each call.
   */
  fun findCachedViewById(id: Int) : View? {
    if(viewCache == null) viewCache = HashMap()
    var v = viewCache!![id]
    if(v != null) return v
    v = findViewById(id)
    viewCache!![id] = v
    return v
  }
}
