/*
 * Response payload for firmware: name, device number, protocol, version, and a subversion
 * defaulting to zero.
 */
package com.cyvizo.common.net.data

class FirmwareVersionData : BaseData<FirmwareVersionData.Data>() {
    data class Data(val name:String,
                    val deviceNumber: Int,
                    val protocol: Int,
                    val version: Int,
                    val subversion: Int = 0)
}
