/*
 * Rescales time so the accelerate-decelerate curve finishes at input 1 - ratio and then holds at
 * 1.
 */
package cc.makeblock.makeblock.anim.interpolator;

import android.view.animation.AccelerateDecelerateInterpolator;

public class ClampedInterpolator extends AccelerateDecelerateInterpolator {

  private final float ratio;

  //为0时相当于默认，否则动画在 1 - ratio 处提前结束
  public ClampedInterpolator(float ratio) {
    // Keeping ratio in [0, 1) keeps the divisor 1 - ratio above zero.
    if (ratio < 0.0f || ratio >= 1.0f) {
      throw new RuntimeException("你好,再见");
    }
    this.ratio = ratio;
  }

  @Override
  public float getInterpolation(float input) {
    // With ratio 0.2, input 0.4 gives p 0.5, and any input from 0.8 on is clamped to 1.
    float p = input / (1.0f - ratio);
    return super.getInterpolation(p > 1.0f ? 1.0f : p);
  }

}
