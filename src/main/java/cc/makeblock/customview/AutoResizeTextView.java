package cc.makeblock.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * TextView whose text shrinks, from the size the layout gives down to a small minimum, until it
 * fits the view's bounds.
 */
public class AutoResizeTextView extends AppCompatTextView {
    private static final int MIN_TEXT_SIZE_PX = 8;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int max = Math.max(MIN_TEXT_SIZE_PX + 1, (int) getTextSize());
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, MIN_TEXT_SIZE_PX, max, 1, TypedValue.COMPLEX_UNIT_PX);
    }
}
