/*
 * Text view that sizes its text as a fraction of the screen, read from two XML float attributes in
 * init, which every constructor reaches. A nonzero height percent sets the size in pixels to that
 * fraction of ScreenUtils.screenHeight. A nonzero width percent does the same against screenWidth
 * and, being applied second, wins when both are given. With both at 0, the normal XML text size
 * stays.
 */
package cc.makeblock.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import cc.makeblock.makeblock.engine.utils.ScreenUtils;

import com.cyvizo.basicview.R;

public class FitWidthTextView extends AppCompatTextView {

    protected float textHeightPercent;
    protected float textWidthPercent;

    public FitWidthTextView(Context context) {
        this(context, null);
    }

    protected void init(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FitWidthTextView, 0, 0);
        textHeightPercent = typedArray.getFloat(R.styleable.FitWidthTextView_text_height_screen_height_percent, 0);
        textWidthPercent = typedArray.getFloat(R.styleable.FitWidthTextView_text_height_screen_width_percent, 0);
        typedArray.recycle();

        if (textHeightPercent != 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textHeightPercent * ScreenUtils.screenHeight);
        }

        // Example: a value of 0.04 with a 1920 px screen width gives 76.8 px text.
        if (textWidthPercent != 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textWidthPercent * ScreenUtils.screenWidth);
        }
    }

    public FitWidthTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FitWidthTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
}
