/*
 * Each of the three constructors passes its arguments straight to ConstraintLayout, so the view
 * can be inflated from XML or built in code and adds no behaviour of its own.
 */
package cc.makeblock.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout that the data-bound layouts have as their root view.
 */
public class AdapterConstraintLayout extends ConstraintLayout {
    public AdapterConstraintLayout(Context context) {
        super(context);
    }

    public AdapterConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdapterConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
