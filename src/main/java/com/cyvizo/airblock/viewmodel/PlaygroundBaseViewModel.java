/*
 * Holds observable playground state for data binding: the battery fraction, the running, loading
 * and enabled flags, and the settings header and menu views. The constructor subscribes to the
 * repository's connected-device name under the host Activity's lifecycle. On each change it checks
 * the connection; when the connection is lost it calls the onDisconnected hook, resets running and
 * battery, notifies bound views and stops the motors. updateBattery feeds device telemetry in,
 * while toggleRunning, stop and reset send commands through the AirBlock singleton.
 */
package com.cyvizo.airblock.viewmodel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cc.makeblock.makeblock.engine.utils.ResourceUtils;
import cc.makeblock.util.TouchAreaExpander;

import com.cyvizo.airblock.R;
import com.cyvizo.airblock.BR;
import com.cyvizo.airblock.instruction.AirBlock;
import com.cyvizo.airblock.ui.DialogListener;
import com.cyvizo.ble.BleManager;
import com.cyvizo.common.bean.TextViewModel;
import com.cyvizo.common.binding.LayoutMenuCommonHeaderBinding;
import com.cyvizo.common.binding.MenuTextBinding;
import com.cyvizo.common.repository.MKRepository;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PlaygroundBaseViewModel extends BaseObservable {
    protected Activity activity;
    private boolean running = false;
    private float batteryPercent = 0.0F;
    protected boolean loading;
    protected DialogListener host;
    private View headerView;
    protected boolean enabled = true;
    /**
     * Empty here; createMenuItem builds entries but does not add them to this list.
     */
    protected List<View> menuViews = new ArrayList();

    @Bindable
    public float getBatteryPercent() {
        return this.batteryPercent;
    }

    @Bindable
    public boolean isRunning() {
        return this.running;
    }

    public View getHeaderView() {
        return this.headerView;
    }

    public List<View> getMenuViews() {
        return this.menuViews;
    }

    public PlaygroundBaseViewModel(DialogListener host) {
        if (host instanceof Activity) {
            this.activity = (Activity) host;
        }

        this.host = host;
        // The observer is registered against this.activity cast to LifecycleOwner, so the host is
        // expected to be an Activity of that kind.
        MKRepository.INSTANCE.getConnectedDeviceName().observe((LifecycleOwner) this.activity, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String value) {
                PlaygroundBaseViewModel.this.onRepositoryChanged(value);
            }
        });
    }

    // Maps the BLE RSSI to a signal level between 0 and 1
    @Bindable
    public float getSignalLevel() {
        int rssi = BleManager.getInstance().getRssi();
        // A reading of exactly -100 counts as no signal and gives 0. The other thresholds are
        // strict: -67 is not above -65 but is above -70, so it gives 0.6. A reading of -80 or
        // lower gives 0.15.
        return rssi == -100 ? 0.0F : (rssi > -60 ? 1.0F : (rssi > -65 ? 0.8F : (rssi > -70 ? 0.6F : (rssi > -80 ? 0.4F : 0.15F))));
    }

    public void finishActivity(Activity activity) {
        activity.finish();
    }

    protected void stopAirBlock() {
        AirBlock airBlock = AirBlock.INSTANCE;
        // Sends a heartbeat first and then turnOn, in that order.
        airBlock.sendHeartBeat();
        airBlock.turnOn();
    }

    protected void initHeader() {
        LayoutMenuCommonHeaderBinding binding = (LayoutMenuCommonHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.layout_menu_common_header, null, false);
        binding.setModel(new TextViewModel(ResourceUtils.getString(R.string.airblock_common_settings)));
        this.headerView = binding.getRoot();
        // Closing the header only clears the loading flag and notifies the binding; it does not
        // touch the menu views.
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlaygroundBaseViewModel.this.loading = false;
                PlaygroundBaseViewModel.this.notifyPropertyChanged(BR.loading);
            }
        });
        (new TouchAreaExpander(binding.closeButton)).expand(binding.closeButton, 50);
    }

    @Bindable
    public boolean isLoading() {
        return this.loading;
    }

    public void onRepositoryChanged(@NotNull String value) {
        if (!MKRepository.INSTANCE.isConnected()) {
            // The hook runs before the fields are reset, so a subclass override still sees the old
            // running and battery values.
            this.onDisconnected();
            this.running = false;
            this.batteryPercent = 0.0F;
            this.notifyPropertyChanged(BR.running);
            // signalLevel has no backing field; notifying it makes bindings call getSignalLevel
            // again, which reads the current RSSI.
            this.notifyPropertyChanged(BR.signalLevel);
            this.notifyPropertyChanged(BR.batteryPercent);
            AirBlock.INSTANCE.stopMotors();
        }

    }

    public void onResume() {
    }

    public void reset() {
        AirBlock.INSTANCE.stopMotors();
        this.stopAirBlock();
    }

    protected void onDisconnected() {
    }

    public void updateBattery(float percent, boolean running, boolean enabled) {
        // Telemetry arrives as 0 to 100 and is stored as a fraction, so 75 becomes 0.75, the range
        // that BatteryView's bands expect.
        this.batteryPercent = percent / 100.0F;
        this.running = running;
        this.enabled = enabled;
        this.notifyPropertyChanged(BR.batteryPercent);
        this.notifyPropertyChanged(BR.signalLevel);
        this.notifyPropertyChanged(BR.enabled);
        this.notifyPropertyChanged(BR.running);
        // A report of not running is handled like a disconnect, after the new values have been
        // published.
        if (!running) {
            this.onDisconnected();
        }

    }

    public void stop() {
        AirBlock.INSTANCE.stopMotors();
    }

    public void showLoading() {
        this.loading = true;
        this.notifyPropertyChanged(BR.loading);
    }

    public void toggleRunning() {
        // The local flag flips first and decides which command is sent, so it can differ from the
        // device until the next updateBattery.
        this.running = !running;
        if (this.running) {
            AirBlock.INSTANCE.startRunning();
        } else {
            AirBlock.INSTANCE.stopRunning();
        }

        this.notifyPropertyChanged(BR.running);
    }

    protected void hideLoading() {
        this.loading = false;
        this.notifyPropertyChanged(BR.loading);
    }

    /**
     * The item is inflated without a parent, so the caller must add the returned root view to a
     * container.
     */
    protected View createMenuItem(LayoutInflater inflater, int textRes, View.OnClickListener listener) {
        MenuTextBinding binding = (MenuTextBinding) DataBindingUtil.inflate(inflater, R.layout.layout_menu_text, null,
                false);
        binding.setViewModel(new TextViewModel(ResourceUtils.getString(textRes)));
        binding.getRoot().setOnClickListener(listener);
        return binding.getRoot();
    }
}
