/*
 * Serializable pairing of three integer ids with a device name.
 */
package cc.makeblock.makeblock.bean

import java.io.Serializable

data class SelectDeviceItem(
    val pic: Int, val icon: Int, val nameResId: Int, val deviceName: String
) : Serializable
