package com.cyvizo.common.util

import android.util.Base64

object WebUtils {
    /** The coding page the code panels load (shipped with the app's assets). */
    @JvmStatic
    fun getCodeUrl(): String = "file:///android_asset/web/code/index.html"

    /** Bytes from the robot as text for a web page: Base64, as ByteCodec reads it back. */
    @JvmStatic
    fun bytesToString(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
