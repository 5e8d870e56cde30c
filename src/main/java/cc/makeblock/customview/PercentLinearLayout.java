/*
 * Lets children of a LinearLayout size themselves as percentages, with the androidx
 * PercentLayoutHelper wrapped around each pass. onMeasure has the helper rewrite each child's
 * params from its percent info before measuring. onLayout then restores the original params, so
 * the next pass starts again from the values given in XML.
 */
package cc.makeblock.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.percentlayout.widget.PercentLayoutHelper;

public class PercentLinearLayout extends LinearLayout {

   /**
    * Bound to this layout; it walks the children and reads each one's percent info through their
    * LayoutParams.
    */
   private PercentLayoutHelper percentHelper = new PercentLayoutHelper(this);

   public PercentLinearLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /**
    * Returning this class's params makes children inflated from XML carry parsed percent
    * attributes.
    */
   @Override public LayoutParams generateLayoutParams(AttributeSet attrs) {
      return new LayoutParams(getContext(), attrs);
   }

   @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
      super.onLayout(changed, l, t, r, b);
      // Without this restore, the next onMeasure would treat the already adjusted sizes as the
      // originals.
      percentHelper.restoreOriginalParams();
   }

   @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Children are adjusted before measuring. When handleMeasuredStateTooSmall() returns true after the first pass, the
      // layout measures a second time.
      percentHelper.adjustChildren(widthMeasureSpec, heightMeasureSpec);
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      if (percentHelper.handleMeasuredStateTooSmall()) {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }
   }

   public static class LayoutParams extends LinearLayout.LayoutParams
         implements PercentLayoutHelper.PercentLayoutParams {
      private PercentLayoutHelper.PercentLayoutInfo percentInfo;

      public LayoutParams(Context c, AttributeSet attrs) {
         super(c, attrs);
         percentInfo = PercentLayoutHelper.getPercentLayoutInfo(c, attrs);
      }

      @Override
      public PercentLayoutHelper.PercentLayoutInfo getPercentLayoutInfo() {
         return percentInfo;
      }

      @Override protected void setBaseAttributes(TypedArray a,
            int widthAttr, int heightAttr) {
         // The helper reads layout_width and layout_height in place of the default reading, which
         // lets a child omit them when percentages give its size.
         PercentLayoutHelper.fetchWidthAndHeight(this, a, widthAttr, heightAttr);
      }

      /**
       * Params built in code carry no percent info, so the helper leaves such children at their
       * plain sizes.
       */
      public LayoutParams(int width, int height) {
         super(width, height);
      }

      public LayoutParams(ViewGroup.LayoutParams source) {
         super(source);
      }

      public LayoutParams(ViewGroup.MarginLayoutParams source) {
         super(source);
      }
   }
}
