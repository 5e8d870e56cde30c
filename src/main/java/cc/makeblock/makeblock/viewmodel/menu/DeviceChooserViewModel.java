/*
 * Lists the boards a user can pick and handles picking one. The constructor builds the list once,
 * moves the currently selected board to the front, and publishes it through the observable devices
 * list. A click selects at once unless a different device is connected, in which case the listener
 * decides. A long press disconnects first and reports a long-press selection. Saving a choice
 * writes the name both to DeviceHelper and to the repository's current device.
 */
package cc.makeblock.makeblock.viewmodel.menu;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.bean.ChooseDeviceItem;
import cc.makeblock.makeblock.engine.utils.BoardNames;
import cc.makeblock.makeblock.engine.utils.EngineUtils;
import cc.makeblock.makeblock.engine.utils.ResourceUtils;
import cc.makeblock.makeblock.helper.DeviceHelper;

import com.cyvizo.common.repository.MKRepository;

import java.util.ArrayList;
import java.util.List;

public class DeviceChooserViewModel extends BaseObservable {
    public ObservableArrayList<ChooseDeviceItem> devices = new ObservableArrayList<>();

    private DeviceChooserListener listener;

    public DeviceChooserViewModel(DeviceChooserListener listener) {
        this.listener = listener;
        // Runs in the constructor, so devices is full before any click arrives. Click positions
        // index straight into devices.
        loadDevices();
    }

    public void onDeviceClick(int position) {
        ChooseDeviceItem item = devices.get(position);
        MKRepository repository = MKRepository.instance;
        // Short-circuit order means getCurrentDevice is only read while connected. If nothing is
        // connected, or the clicked board is already the current one, the choice is saved and
        // reported with longPress false.
        if (repository.isConnected() && !item.businessDeviceName.equals(repository.getCurrentDevice().getBusinessDeviceName())) {
            listener.onConnectionRequired(position);
        } else {
            saveSelectedDevice(item.businessDeviceName);
            listener.onDeviceSelected(item, false);
        }
    }

    public void onDeviceLongClick(int position) {
        ChooseDeviceItem item = devices.get(position);
        // Disconnects whatever is connected and notifies the listener before the selection is
        // saved, so the listener runs while the old name is still stored.
        MKRepository.instance.disconnect();
        listener.onDeviceSelected(item, true);
        saveSelectedDevice(item.businessDeviceName);
    }

    private void loadDevices() {
        List<ChooseDeviceItem> list = createDeviceList();
        sortCurrentDeviceFirst(list);
        devices.addAll(list);
    }

    private void sortCurrentDeviceFirst(List<ChooseDeviceItem> list) {
        // Moves the first entry whose name matches the saved device to index 0, so [A, B, C] with
        // C selected becomes [C, A, B]. Breaking right after the remove keeps the loop from
        // reading a shifted index. If nothing matches, the order stays as built.
        String currentDeviceName = EngineUtils.getSelectedDeviceName();
        int n = list.size();
        for (int i = 0; i < n; i++) {
            ChooseDeviceItem item = list.get(i);
            if (item.businessDeviceName.equals(currentDeviceName)) {
                list.remove(item);
                list.add(0, item);
                break;
            }
        }
    }

    @NonNull
    private List<ChooseDeviceItem> createDeviceList() {
        BoardNames.Companion bn = BoardNames.Companion;

        // The capacity is only a starting size; the list grows to 10 entries, or 11 when the extra
        // board is enabled.
        List<ChooseDeviceItem> list = new ArrayList<>(6);

        // Entries are added in a fixed display order, which stays as it is apart from the current
        // board being moved to the front.
        list.add(new ChooseDeviceItem(R.drawable.bg_menu_airblock, R.drawable.pic_menu_xlight, R.drawable.icon_new_xlight, bn.getXLight(), ResourceUtils.getString(R.string.project_xLight)));
        list.add(new ChooseDeviceItem(R.drawable.bg_menu_airblock, R.drawable.pic_menu_airblock, R.drawable.icon_new_airblock, bn.getAirblock(), ResourceUtils.getString(R.string.project_Airblock)));

        list.add(new ChooseDeviceItem(R.drawable.bg_menu_codey, R.drawable.pic_menu_codey, R.drawable.icon_new_codey, bn.getCodey(), ResourceUtils.getString(R.string.project_codey_rokey)));
        list.add(new ChooseDeviceItem(R.drawable.bg_menu_device, R.drawable.pic_menu_mbot2, R.drawable.icon_new_mbot2, bn.getMbotNeo(), ResourceUtils.getString(R.string.project_mBot2)));

        list.add(new ChooseDeviceItem(R.drawable.bg_menu_device, R.drawable.pic_menu_mbot_mega, R.drawable.icon_new_mbot_mega, bn.getMbotMega(), ResourceUtils.getString(R.string.project_mBot_mega)));
        list.add(new ChooseDeviceItem(R.drawable.bg_menu_device, R.drawable.pic_menu_mbot, R.drawable.icon_new_mbot, bn.getMbot(), ResourceUtils.getString(R.string.project_mBot)));

        list.add(new ChooseDeviceItem(R.drawable.bg_menu_device, R.drawable.pic_menu_ranger, R.drawable.icon_new_ranger, bn.getRanger(), ResourceUtils.getString(R.string.project_mBotRanger)));
        list.add(new ChooseDeviceItem(R.drawable.bg_menu_device, R.drawable.pic_menu_starter, R.drawable.icon_new_starter, bn.getStarter(), ResourceUtils.getString(R.string.project_StarterUltimate)));

        list.add(new ChooseDeviceItem(R.drawable.bg_menu_device, R.drawable.pic_menu_ultimate, R.drawable.icon_new_ultimate, bn.getUltimate2(), ResourceUtils.getString(R.string.project_Ultimate2)));
        list.add(new ChooseDeviceItem(R.drawable.bg_menu_device, R.drawable.pic_menu_next, R.drawable.icon_new_motionblock, bn.getMotionBlock(), ResourceUtils.getString(R.string.project_Next)));

        // This last entry appears only while EngineUtils reports the feature as enabled.
        if (EngineUtils.isSmartServoEnabled()) {
            list.add(new ChooseDeviceItem(R.drawable.bg_menu_smart, R.drawable.pic_menu_smart, R.drawable.icon_smart_servo, bn.getSmart(), ResourceUtils.getString(R.string.project_smart_servo)));
        }

        return list;
    }

    private void saveSelectedDevice(String name) {
        // Both stores get the same name, so the helper and the repository's current device stay in
        // step.
        DeviceHelper.getInstance().setDeviceName(name);
        MKRepository.instance.getCurrentDevice().setBusinessDeviceName(name);
    }

    /**
     * onConnectionRequired gets the clicked position rather than the item, so the receiver looks
     * the item up in devices.
     */
    public interface DeviceChooserListener {
        void onDeviceSelected(ChooseDeviceItem item, boolean longPress);

        void onConnectionRequired(int position);
    }
}
