/*
 * Auto-resizing text view that keeps no checked flag of its own. Checked is read from and written
 * to the selected state, so a parent that checks it changes its selection.
 */
package cc.makeblock.makeblock.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import cc.makeblock.customview.AutoResizeTextView;

/**
 * A tab's text: checked shows as selected.
 */
public class CheckableAutoResizeTextView extends AutoResizeTextView implements Checkable {
    public CheckableAutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        setSelected(checked);
    }

    @Override
    public boolean isChecked() {
        return isSelected();
    }

    @Override
    public void toggle() {
        // Goes through setChecked, so a subclass overriding setChecked also sees toggles.
        setChecked(!isChecked());
    }
}
