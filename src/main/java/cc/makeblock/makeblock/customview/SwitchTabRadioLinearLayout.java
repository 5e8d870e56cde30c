package cc.makeblock.makeblock.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of tabs (RadioLinearLayoutItem) of the panel.
 */
public class SwitchTabRadioLinearLayout extends LinearLayout {
    public SwitchTabRadioLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
