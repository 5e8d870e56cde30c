/*
 * Holds one payload together with the service and characteristic UUID strings that
 * BleManager.writeData passes to the BLE client.
 */
package com.cyvizo.ble;

/**
 * One write: the bytes and the service and characteristic they go to.
 */
public class BleData {
    private final String serviceUuid;
    private final String characteristicUuid;
    private final byte[] data;

    public BleData(String serviceUuid, String characteristicUuid, byte[] data) {
        this.serviceUuid = serviceUuid;
        this.characteristicUuid = characteristicUuid;
        // The array is stored as given, so later changes to it by the caller show through getData.
        this.data = data;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public String getCharacteristicUuid() {
        return characteristicUuid;
    }

    public byte[] getData() {
        return data;
    }
}
