package cc.makeblock.makeblock.customview.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The panel's cell area: its background draws the cells, the widgets lie on it.
 */
public class CellLayout extends FrameLayout {
    public CellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
