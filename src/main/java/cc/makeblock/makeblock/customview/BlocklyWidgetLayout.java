package cc.makeblock.makeblock.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The code panel: it opens over the widgets and closes again, telling its listener each time.
 */
public class BlocklyWidgetLayout extends FrameLayout {
    private OnShowListener onShowListener;

    public BlocklyWidgetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnShowListener(OnShowListener onShowListener) {
        this.onShowListener = onShowListener;
    }

    public void show(boolean show) {
        setVisibility(show ? View.VISIBLE : View.GONE);
        if (onShowListener != null) {
            onShowListener.onShow(show);
        }
    }

    public interface OnShowListener {
        void onShow(boolean show);
    }
}
