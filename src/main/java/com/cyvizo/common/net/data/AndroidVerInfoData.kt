/*
 * Response payload holding an app version name, code and message.
 */
package com.cyvizo.common.net.data

class AndroidVerInfoData : BaseData<AndroidVerInfoData.Data>() {
    data class Data(val versionName:String,val versionCode:Int,val message:String)
}
