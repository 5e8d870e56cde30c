/*
 * Linear layout acting as one radio tab. A tap on an unchecked item checks it and then notifies
 * the listener; a tap on a checked item does nothing, so a tap can never uncheck it.
 */
package cc.makeblock.makeblock.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * One tab of a SwitchTabRadioLinearLayout: a tap checks it and tells the listener; checked state
 * is passed on to its checkable children.
 */
public class RadioLinearLayoutItem extends LinearLayout {
    private boolean checked;
    private OnCheckedListener listener;

    public RadioLinearLayoutItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (!checked) {
                setChecked(true);
                if (listener != null) {
                    listener.onChecked(this);
                }
            }
        });
    }

    /**
     * Does not call the listener, so checks made in code stay silent. The state is mirrored into
     * selected and copied only to direct Checkable children, not to deeper descendants.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(checked);
            }
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnCheckedListener(OnCheckedListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedListener {
        void onChecked(RadioLinearLayoutItem item);
    }
}
