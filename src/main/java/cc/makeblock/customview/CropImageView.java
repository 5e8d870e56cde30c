package cc.makeblock.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image of which only the bottom cropPercent (0 to 1) is drawn, like a gauge filling up.
 */
public class CropImageView extends AppCompatImageView {
    private float cropPercent = 1f;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCropPercent(float cropPercent) {
        this.cropPercent = cropPercent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipRect(0, getHeight() * (1 - cropPercent), getWidth(), getHeight());
        super.onDraw(canvas);
        canvas.restore();
    }
}
