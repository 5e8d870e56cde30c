// Stands in for com.weigan.loopview.LoopView (androidWheelView, not served by Maven Central): a
// wheel picker showing a list of texts, the selected one in the middle; a vertical drag turns it.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int selected;
    private boolean loop = true;
    private int centerTextColor = Color.WHITE;
    private int outerTextColor = Color.GRAY;
    private float downY;
    private int downSelected;

    public LoopView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<String> items) {
        this.items = items;
        invalidate();
    }

    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
    }

    /** The first item does not follow the last one. */
    public void setNotLoop() {
        loop = false;
    }

    public void setCurrentPosition(int position) {
        selected = position;
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setOuterTextColor(int color) {
        outerTextColor = color;
    }

    /** The selected item's index, -1 when there are no items. */
    public int getSelectedItem() {
        return items.isEmpty() ? -1 : selected;
    }

    private int itemHeight() {
        return Math.max(1, getHeight() / VISIBLE_ITEMS);
    }

    private int clamp(int position) {
        int size = items.size();
        if (size == 0) {
            return 0;
        }
        return loop ? ((position % size) + size) % size : Math.max(0, Math.min(size - 1, position));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int center = getHeight() / 2;
        for (int i = -VISIBLE_ITEMS / 2; i <= VISIBLE_ITEMS / 2; i++) {
            int position = selected + i;
            if (items.isEmpty() || (!loop && (position < 0 || position >= items.size()))) {
                continue;
            }
            paint.setColor(i == 0 ? centerTextColor : outerTextColor);
            canvas.drawText(items.get(clamp(position)), getWidth() / 2f, center + i * itemHeight() - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            downSelected = selected;
        } else {
            selected = clamp(downSelected + Math.round((downY - event.getY()) / itemHeight()));
            invalidate();
        }
        return true;
    }
}
