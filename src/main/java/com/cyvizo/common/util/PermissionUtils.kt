package com.cyvizo.common.util

import android.Manifest
import android.os.Build

object PermissionUtils {
    /**
     * What a BLE scan needs: the Bluetooth scan and connect permissions from Android 12 (API 31),
     * fine location before that.
     */
    @JvmStatic
    fun requiredPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= 31) arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        else arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
}
