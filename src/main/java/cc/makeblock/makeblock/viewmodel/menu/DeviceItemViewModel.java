/*
 * Wraps one ChooseDeviceItem as a bindable property for a list row. The item is set once at
 * construction and never replaced, so no change is ever notified.
 */
package cc.makeblock.makeblock.viewmodel.menu;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cc.makeblock.makeblock.bean.ChooseDeviceItem;

public class DeviceItemViewModel extends BaseObservable {
    private ChooseDeviceItem item;

    public DeviceItemViewModel(ChooseDeviceItem item) {
        this.item = item;
    }

    @Bindable
    public ChooseDeviceItem getItem() {
        return item;
    }
}
