package com.cyvizo.ble;

/**
 * Follows one connect attempt. Status 0 disconnected or failed, 1 connecting, 2 connected,
 * 4 ready (services discovered), 5 connect timeout.
 */
public interface ConnectStateCallback {
    void onStateChange(int status);
}
