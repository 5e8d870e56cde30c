package cc.makeblock.makeblock.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import cc.makeblock.customview.AutoResizeTextView;
import cc.makeblock.makeblock.R;

import com.cyvizo.common.bean.WidgetData;

/**
 * One port of a board picture in the port popup (item_port: the port's number on the board), or
 * one of the slots of a port (item_slot 1 or 2; 0 for a port).
 */
public class PortSelectItemView extends AutoResizeTextView {
    private final String port;
    private final int slot;

    public PortSelectItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PortSelectItemView);
        port = a.getString(R.styleable.PortSelectItemView_item_port);
        slot = a.getInt(R.styleable.PortSelectItemView_item_slot, 0);
        a.recycle();
    }

    public String getPort() {
        return port;
    }

    public int getSlot() {
        return slot;
    }

    /**
     * Selected when the widget is plugged into this port (or, for a slot, into this slot).
     */
    public void checkStatus(WidgetData data) {
        setSelected(slot == 0 ? port != null && port.equals(data.port) : String.valueOf(slot).equals(data.slot));
    }
}
