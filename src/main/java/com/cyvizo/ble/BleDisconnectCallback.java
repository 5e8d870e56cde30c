package com.cyvizo.ble;

/**
 * Told when an established link drops, whether the app or the device ended it.
 */
public interface BleDisconnectCallback {
    void onDisconnected();
}
