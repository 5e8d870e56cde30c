/*
 * Holds an item count and a current index, and draws a pill-shaped track with one equal segment
 * highlighted. Each setter redraws the view.
 */
package cc.makeblock.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Page indicator of the card gallery: a rounded track split into one segment per item, with the
 * current item's segment highlighted.
 */
public class ProgressIndicator extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int itemCount;
    private int currentItem;

    public ProgressIndicator(Context context) {
        this(context, null);
    }

    public ProgressIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        thumbPaint.setColor(Color.parseColor("#FF2FA2FF"));
    }

    public void setItemCount(int count) {
        itemCount = count;
        // Keeps the current item inside the new range; a count of 0 gives max(0, -1) = 0.
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        invalidate();
    }

    public void setCurrentItem(int position) {
        // Positions out of range are ignored, so setItemCount must come first: while the count is
        // 0, every position is rejected.
        if (position < 0 || position >= itemCount || position == currentItem) {
            return;
        }
        currentItem = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingRight() - left;
        float height = getHeight() - getPaddingBottom() - top;
        // One item or none, or no room inside the padding, draws nothing.
        if (itemCount <= 1 || width <= 0 || height <= 0) {
            return;
        }
        // A radius of half the height rounds the ends fully.
        float radius = height / 2;
        canvas.drawRoundRect(left, top, left + width, top + height, radius, radius, trackPaint);
        // Width 300 with 5 items gives 60 px segments, so item 2 starts at left + 120.
        float segment = width / itemCount;
        float start = left + segment * currentItem;
        canvas.drawRoundRect(start, top, start + segment, top + height, radius, radius, thumbPaint);
    }
}
