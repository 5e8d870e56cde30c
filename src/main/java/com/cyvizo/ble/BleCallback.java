package com.cyvizo.ble;

/**
 * Receives every notification the connected device sends, as the raw bytes of one chunk.
 */
public interface BleCallback {
    void onDataReceived(byte[] data);
}
