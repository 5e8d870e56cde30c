// Stand-in for androidx.percentlayout (not served by the registries): sizes and margins of a
// layout's children given as fractions of the parent (app:layout_widthPercent="50%" etc.).
package androidx.percentlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import cc.makeblock.makeblock.R;

public class PercentLayoutHelper {
    private final ViewGroup host;

    public PercentLayoutHelper(ViewGroup host) {
        this.host = host;
    }

    public interface PercentLayoutParams {
        PercentLayoutInfo getPercentLayoutInfo();
    }

    /** Fractions of the parent's size; a negative value means "not set". */
    public static class PercentLayoutInfo {
        public float widthPercent = -1f;
        public float heightPercent = -1f;
        public float leftMarginPercent = -1f;
        public float topMarginPercent = -1f;
        public float rightMarginPercent = -1f;
        public float bottomMarginPercent = -1f;
        public float aspectRatio;
        final ViewGroup.MarginLayoutParams original = new ViewGroup.MarginLayoutParams(0, 0);
        boolean saved;

        /** Sets the child's size and margins from the parent's width and height. */
        public void fillLayoutParams(ViewGroup.LayoutParams params, int widthHint, int heightHint) {
            // The original size and margins are kept from the first fill only, so a size the app
            // later sets on the child is undone by the next restore. The androidx helper copies
            // them again on each fill.
            if (!saved) {
                original.width = params.width;
                original.height = params.height;
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) params;
                    original.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
                }
                saved = true;
            }
            if (widthPercent >= 0) params.width = Math.round(widthHint * widthPercent);
            if (heightPercent >= 0) params.height = Math.round(heightHint * heightPercent);
            if (aspectRatio > 0) {
                if (widthPercent >= 0 && heightPercent < 0) params.height = Math.round(params.width / aspectRatio);
                if (heightPercent >= 0 && widthPercent < 0) params.width = Math.round(params.height * aspectRatio);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) params;
                if (leftMarginPercent >= 0) m.leftMargin = Math.round(widthHint * leftMarginPercent);
                if (topMarginPercent >= 0) m.topMargin = Math.round(heightHint * topMarginPercent);
                if (rightMarginPercent >= 0) m.rightMargin = Math.round(widthHint * rightMarginPercent);
                if (bottomMarginPercent >= 0) m.bottomMargin = Math.round(heightHint * bottomMarginPercent);
            }
        }

        public void restoreLayoutParams(ViewGroup.LayoutParams params) {
            if (!saved) return;
            params.width = original.width;
            params.height = original.height;
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).setMargins(original.leftMargin,
                        original.topMargin, original.rightMargin, original.bottomMargin);
            }
        }
    }

    /** Reads the percent attributes of a child's XML; null when it has none. */
    public static PercentLayoutInfo getPercentLayoutInfo(Context context, AttributeSet attrs) {
        if (attrs == null) return null;
        PercentLayoutInfo info = new PercentLayoutInfo();
        boolean any = false;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PercentLayout_Layout);
        float[] values = new float[6];
        int[] indexes = {R.styleable.PercentLayout_Layout_layout_widthPercent,
                R.styleable.PercentLayout_Layout_layout_heightPercent,
                R.styleable.PercentLayout_Layout_layout_marginLeftPercent,
                R.styleable.PercentLayout_Layout_layout_marginTopPercent,
                R.styleable.PercentLayout_Layout_layout_marginRightPercent,
                R.styleable.PercentLayout_Layout_layout_marginBottomPercent};
        for (int i = 0; i < indexes.length; i++) {
            values[i] = a.getFraction(indexes[i], 1, 1, -1f);
            any |= values[i] >= 0;
        }
        info.widthPercent = values[0];
        info.heightPercent = values[1];
        info.leftMarginPercent = values[2];
        info.topMarginPercent = values[3];
        info.rightMarginPercent = values[4];
        info.bottomMarginPercent = values[5];
        TypedValue ratio = a.peekValue(R.styleable.PercentLayout_Layout_layout_aspectRatio);
        if (ratio != null) {
            info.aspectRatio = a.getFraction(R.styleable.PercentLayout_Layout_layout_aspectRatio, 1, 1, 0f);
            any = true;
        }
        a.recycle();
        return any ? info : null;
    }

    /** Lets width and height be left out of the XML: a missing one reads as 0. */
    public static void fetchWidthAndHeight(ViewGroup.LayoutParams params, TypedArray array,
                                           int widthAttr, int heightAttr) {
        params.width = array.getLayoutDimension(widthAttr, 0);
        params.height = array.getLayoutDimension(heightAttr, 0);
    }

    public void adjustChildren(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec) - host.getPaddingLeft() - host.getPaddingRight();
        int height = View.MeasureSpec.getSize(heightMeasureSpec) - host.getPaddingTop() - host.getPaddingBottom();
        for (int i = 0; i < host.getChildCount(); i++) {
            ViewGroup.LayoutParams params = host.getChildAt(i).getLayoutParams();
            if (params instanceof PercentLayoutParams) {
                PercentLayoutInfo info = ((PercentLayoutParams) params).getPercentLayoutInfo();
                if (info != null) info.fillLayoutParams(params, width, height);
            }
        }
    }

    public void restoreOriginalParams() {
        for (int i = 0; i < host.getChildCount(); i++) {
            ViewGroup.LayoutParams params = host.getChildAt(i).getLayoutParams();
            if (params instanceof PercentLayoutParams) {
                PercentLayoutInfo info = ((PercentLayoutParams) params).getPercentLayoutInfo();
                if (info != null) info.restoreLayoutParams(params);
            }
        }
    }

    /** True when a child came out smaller than its content; the host then measures again. */
    public boolean handleMeasuredStateTooSmall() {
        boolean again = false;
        for (int i = 0; i < host.getChildCount(); i++) {
            View child = host.getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (!(params instanceof PercentLayoutParams)) continue;
            PercentLayoutInfo info = ((PercentLayoutParams) params).getPercentLayoutInfo();
            if (info == null) continue;
            if ((child.getMeasuredWidthAndState() & View.MEASURED_STATE_TOO_SMALL) != 0
                    && info.widthPercent >= 0 && info.original.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                again = true;
            }
            if ((child.getMeasuredHeightAndState() & View.MEASURED_STATE_TOO_SMALL) != 0
                    && info.heightPercent >= 0 && info.original.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                again = true;
            }
        }
        return again;
    }
}
