package com.cyvizo.common.util

import android.Manifest
import android.os.Build

/**
 * The runtime permissions the app asks for, by task.
 */
object PermissionUtils {
    /** Finding and connecting a robot over Bluetooth LE. */
    @JvmStatic
    fun requiredPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }

    /** Reading and saving pictures. */
    @JvmStatic
    fun storagePermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

    /** What a screen that loads pictures from the device needs. */
    @JvmStatic
    fun getPermissions(): Array<String> = storagePermissions()

    @JvmStatic
    fun concat(first: String, rest: Array<String>): Array<String> = arrayOf(first, *rest)
}
