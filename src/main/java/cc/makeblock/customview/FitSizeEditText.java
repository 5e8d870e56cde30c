/*
 * EditText whose text size tracks screen height rather than density. Every constructor sets it in
 * raw pixels to 5% of ScreenUtils.screenHeight, so a 1080 px screen gives 54 px. Because this runs
 * after the superclass constructor, it overrides any XML textSize.
 */
package cc.makeblock.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import cc.makeblock.makeblock.engine.utils.ScreenUtils;

public class FitSizeEditText extends AppCompatEditText {
    private static final float SIZE_RATIO = 0.05f;

    public FitSizeEditText(Context context) {
        super(context);
        initTextSize();
    }

    private void initTextSize() {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.screenHeight * SIZE_RATIO);
    }

    public FitSizeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTextSize();
    }

    public FitSizeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTextSize();
    }

}
