package cc.makeblock.makeblock.customview

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

/**
 * A progress mark that turns for as long as it is shown, for work of unknown length.
 */
class InfiniteProgressView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
  private val animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
    duration = 1000
    repeatCount = ValueAnimator.INFINITE
    interpolator = LinearInterpolator()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    animator.start()
  }

  override fun onDetachedFromWindow() {
    animator.cancel()
    super.onDetachedFromWindow()
  }
}
