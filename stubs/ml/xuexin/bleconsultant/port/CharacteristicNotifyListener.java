// Stand-in for the notification listener of the BLE client library BleConsultant (not served by
// any registry).
package ml.xuexin.bleconsultant.port;

public interface CharacteristicNotifyListener {
    void onReceive(String serviceUuid, String characteristicUuid, byte[] data);
}
