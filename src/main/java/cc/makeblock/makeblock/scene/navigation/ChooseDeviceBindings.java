/*
 * Binding adapter for the items attribute on a RecyclerView. It passes the list to the
 * DeviceAdapter already installed on that view, so the fragment must set the adapter before this
 * binding runs.
 */
package cc.makeblock.makeblock.scene.navigation;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cc.makeblock.makeblock.bean.ChooseDeviceItem;

import java.util.List;

public class ChooseDeviceBindings {

    @BindingAdapter(value = {"items"})
    public static void bindItems(RecyclerView recyclerView, List<ChooseDeviceItem> items) {
        // The cast throws ClassCastException if some other adapter type is installed. If no
        // adapter is installed yet, the list is dropped without an error.
        ChooseDeviceFragment.DeviceAdapter adapter = (ChooseDeviceFragment.DeviceAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setDevices(items);
        }
    }

}
