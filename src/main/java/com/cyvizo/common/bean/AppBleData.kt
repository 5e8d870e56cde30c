/*
 * Holds one BLE payload with its device name and service and characteristic UUIDs.
 */
package com.cyvizo.common.bean

data class AppBleData(
    val deviceName: String,
    val uuidService: String,
    val uuidCharacteristic: String,
    val data: String
)
