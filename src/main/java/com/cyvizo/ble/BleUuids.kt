/*
 * Base for BLE helpers that share fixed service and characteristic UUIDs; subclasses send data
 * through the BleManager singleton.
 */
package com.cyvizo.ble

abstract class BleUuids {
    protected val serviceUuid = "0000ffe1-0000-1000-8000-00805f9b34fb"
    protected val writeUuid = "0000ffe2-0000-1000-8000-00805f9b34fb"

    protected val notifyUuid = "0000ffe3-0000-1000-8000-00805f9b34fb"

    /**
     * Maps only the service UUID to the write UUID; the notify UUID is not included.
     */
    fun createUuidMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[serviceUuid] = writeUuid
        return map
    }

    protected fun send(bleData: BleData) {
        BleManager.getInstance().writeData(bleData)
    }
}
