// Stand-in for ml.xuexin.bleconsultant.port.ConnectCallback of the BLE client library
// BleConsultant (not served by any registry).
package ml.xuexin.bleconsultant.port;

/**
 * States: 0 disconnected, 1 connecting, 2 connected, 3 disconnecting, 4 services discovered,
 * 5 connect timeout.
 */
public interface ConnectCallback {
    void onStateChange(int state);
}
