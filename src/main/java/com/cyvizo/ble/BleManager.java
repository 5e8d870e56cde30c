package com.cyvizo.ble;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import ml.xuexin.bleconsultant.BleConsultant;
import ml.xuexin.bleconsultant.entity.BleClient;
import ml.xuexin.bleconsultant.port.ScanClientsHelper;

/**
 * The app's one BLE link, over the BleConsultant client: scans, connects to one device, writes to
 * it and hands every notification to all registered data callbacks. The modules register under
 * several method names; each pair adds to or removes from the same set.
 */
public class BleManager {
    /** Where write(byte[]) goes: the same service and characteristic BaseInstruction writes to. */
    private static final String SERVICE_UUID = "0000ffe1-0000-1000-8000-00805f9b34fb";
    private static final String CHARACTERISTIC_UUID = "0000ffe3-0000-1000-8000-00805f9b34fb";

    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_READY = 4;
    /** getRssi() without a link. */
    private static final int NO_RSSI = -100;

    private static volatile BleManager instance;

    private final BleConsultant consultant = BleConsultant.getInstance();
    private final Set<BleCallback> callbacks = new CopyOnWriteArraySet<>();
    private BleDisconnectCallback bleDisconnectCallback;
    private BleClient connectedDevice;

    public static BleManager getInstance() {
        if (instance == null) {
            synchronized (BleManager.class) {
                if (instance == null) {
                    instance = new BleManager();
                }
            }
        }
        return instance;
    }

    private BleManager() {
        consultant.setNotifyListener((serviceUuid, characteristicUuid, data) -> {
            for (BleCallback callback : callbacks) {
                callback.onDataReceived(data);
            }
        });
    }

    public void init(Context context) {
        consultant.init(context.getApplicationContext());
    }

    public boolean isSupported() {
        return consultant.isSupportBle();
    }

    public boolean isEnabled() {
        return consultant.isBleEnabled();
    }

    public boolean isConnected() {
        return connectedDevice != null;
    }

    public BleClient getConnectedDevice() {
        return connectedDevice;
    }

    public int getRssi() {
        return connectedDevice == null ? NO_RSSI : consultant.getRssi();
    }

    public void setBleDisconnectCallback(BleDisconnectCallback callback) {
        bleDisconnectCallback = callback;
    }

    public boolean startScan(ScanClientsHelper helper) {
        return consultant.startScan(helper);
    }

    public void stopScan() {
        consultant.stopScan();
    }

    /**
     * Passes every status on to the callback. The link counts as up from status 4 (ready); a 0
     * after that is a dropped link and is also told to the disconnect callback.
     */
    public void connect(final BleClient client, final ConnectStateCallback callback) {
        consultant.connect(client, status -> {
            if (status == STATE_READY) {
                connectedDevice = client;
            } else if (status == STATE_DISCONNECTED && connectedDevice != null) {
                connectedDevice = null;
                if (bleDisconnectCallback != null) {
                    bleDisconnectCallback.onDisconnected();
                }
            }
            callback.onStateChange(status);
        });
    }

    public void disconnect() {
        consultant.disconnect();
    }

    public void writeData(BleData bleData) {
        consultant.write(bleData.getServiceUuid(), bleData.getCharacteristicUuid(), bleData.getData());
    }

    public void send(BleData bleData) {
        writeData(bleData);
    }

    public void write(byte[] data) {
        writeData(new BleData(SERVICE_UUID, CHARACTERISTIC_UUID, data));
    }

    public void addCallback(BleCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(BleCallback callback) {
        callbacks.remove(callback);
    }

    public void registerCallback(BleCallback callback) {
        addCallback(callback);
    }

    public void unregisterCallback(BleCallback callback) {
        removeCallback(callback);
    }

    public void addDataCallback(BleCallback callback) {
        addCallback(callback);
    }

    public void removeDataCallback(BleCallback callback) {
        removeCallback(callback);
    }

    public void addBleCallback(BleCallback callback) {
        addCallback(callback);
    }

    public void removeBleCallback(BleCallback callback) {
        removeCallback(callback);
    }
}
