/*
 * Response payload for an ad: version, show value, image and link.
 */
package com.cyvizo.common.net.data

class AdInfoData : BaseData<AdInfoData.Data>() {
    data class Data(val version: Int = 0,
                    val show: Int = 0,
                    val image: String?,
                    val link: String?)
}
