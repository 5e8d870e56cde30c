package cc.makeblock.makeblock.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The widget container's button: shown on the widgets tab, its picture tells whether the panel
 * is on.
 */
public class WidgetContainerButtonView extends AppCompatImageView {
    public WidgetContainerButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShow(boolean show) {
        setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setTurnOn(boolean turnOn) {
        setSelected(turnOn);
    }
}
