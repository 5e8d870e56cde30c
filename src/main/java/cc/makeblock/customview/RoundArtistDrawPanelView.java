/*
 * Extends the artist draw panel with a grid of panelColumn times three columns. Once the base
 * class reports it is sized, it draws the children offscreen and shows them as a pill-shaped
 * rounded rectangle with a cyan outline. onLayout rebuilds the offscreen bitmap, its shader and
 * the two rectangles whenever the size is known. onMeasure makes the height follow the width, and
 * dispatchDraw composites the bitmap through outerPaint.
 */
package cc.makeblock.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

/**
 * Draw panel that, when the grid is sized, is clipped to a pill shape with a cyan outline.
 */
public class RoundArtistDrawPanelView extends ArtistDrawPanelView {
    private static final int columnCount = 3;
    /**
     * Offscreen canvas backed by bitmap; while sized, children are drawn here instead of on the
     * view's canvas.
     */
    private Canvas canvas;
    private Bitmap bitmap;
    private BitmapShader bitmapShader;
    private RectF outerRect;
    private RectF innerRect;
    private Paint outerPaint;
    private Paint innerPaint;
    private int cornerRadius;
    private int measuredHeight;

    public RoundArtistDrawPanelView(Context context) {
        this(context, null);
    }

    public RoundArtistDrawPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundArtistDrawPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setColumn(panelColumn * columnCount);
        groupColumns = panelColumn * 2 / 2;
        gapped = true;
        canvas = new Canvas();
        outerPaint = new Paint();
        outerPaint.setAntiAlias(true);
        outerPaint.setStyle(Paint.Style.FILL);
        outerPaint.setColor(Color.BLACK);

        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setStyle(Paint.Style.STROKE);
        innerPaint.setColor(Color.parseColor("#53FFF7"));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (sized) {
            if (getBackground() == null){
                // Without a background the offscreen bitmap is filled black first, so areas that
                // no child covers come out black inside the pill.
                this.canvas.drawColor(Color.BLACK); // 默认背景为纯黑色
            }
            super.dispatchDraw(this.canvas);
            // outerPaint's shader maps the bitmap one to one onto the view, so filling a rounded
            // rect whose corner radius is half the height paints the bitmap clipped to a pill.
            canvas.drawRoundRect(outerRect, cornerRadius, cornerRadius, outerPaint);
            canvas.drawRoundRect(innerRect, cornerRadius, cornerRadius, innerPaint);
        } else {
            super.dispatchDraw(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The previous bitmap is released on every layout, before a new one matching the current
        // size is made.
        if (bitmap != null) {
            bitmap.recycle();
        }
        if (getWidth() > 0 && getHeight() > 0) {
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bitmap);
            bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            outerPaint.setShader(bitmapShader);
            outerRect = new RectF(0, 0, getWidth(), getHeight());
            // For example, height 100 gives inset 2, a stroke 4 px wide centred 2 px in, so the
            // outline covers the outer 4 px, and a corner radius of 50.
            int inset = getHeight() / 50;
            innerRect = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
            innerPaint.setStrokeWidth(inset * 2);
            cornerRadius = getHeight() / 2;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (sized) {
            // Each row is as tall as one column is wide: panelColumn 4 gives 12 columns, and width
            // 500 gives 41 per column, which with panelRow 2 makes a height of 82 plus padding.
            int width = getMeasuredWidth();
            // Integer division truncates before multiplying by panelRow. Padding is added on top.
            measuredHeight = width / (panelColumn * columnCount) * panelRow + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(width, measuredHeight);
        }
    }
}
