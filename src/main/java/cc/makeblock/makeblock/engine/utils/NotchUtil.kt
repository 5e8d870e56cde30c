/*
 * Detects whether the screen has a notch by asking several vendor-specific sources, and hasNotch
 * returns true if any one of them reports one. The checks use reflection, a system property or a
 * package manager feature flag. The reflective ones yield false, or 0, when the class or method is
 * missing, so every check can be called on any device.
 */
@file:JvmName("NotchUtil")

package cc.makeblock.makeblock.engine.utils

import android.content.Context
import android.os.Build

private const val SIZE_VALUE = 8
private const val FT_FEATURE_ID = 0x00000020

fun isXiaomi(): Boolean {
    return "Xiaomi" == Build.MANUFACTURER
}


// Reads an int system property through reflection; only done on Xiaomi devices
private fun getSystemPropertyInt(key: String): Int {
    // This stays 0 for other manufacturers and on any reflection failure, and hasMiuiNotch treats
    // 0 as no notch.
    var ret = 0
    if (isXiaomi()) {
        try {
            val systemProperties = Class.forName("android.os.SystemProperties")
            val method = systemProperties.getMethod("getInt", String::class.java, Int::class.javaPrimitiveType)
            val v = method.invoke(null, key, 0) as Int
            ret = v

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    return ret
}

fun getSizeValue(): Int {
    return SIZE_VALUE
}

fun getFtFeatureId(): Int {
    return FT_FEATURE_ID
}

fun hasFtFeatureNotch(context: Context): Boolean {

    try {
        val ftFeature = context.classLoader.loadClass("android.util.FtFeature")
        val method = ftFeature.getMethod("isFeatureSupport", Int::class.java)
        return method.invoke(ftFeature, FT_FEATURE_ID) as Boolean
    } catch (e: Throwable) {
        return false
    }
}


fun hasHuaweiNotch(context: Context): Boolean {
    try {
        val classLoader = context.classLoader
        val huaweiNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
        val hasNotchInScreen = huaweiNotchSizeUtil.getMethod("hasNotchInScreen")

        return hasNotchInScreen.invoke(huaweiNotchSizeUtil) as Boolean


    } catch (e: Throwable) {
        return false
    }

}

fun hasOppoNotch(context: Context): Boolean {

    return   context.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")
}

fun hasMiuiNotch(): Boolean {

    return getSystemPropertyInt("ro.miui.notch") == 1
}

fun hasNotch(context: Context): Boolean {
    // The checks short-circuit in this order, so a later check runs only when every earlier one
    // returned false.
    return hasMiuiNotch() || hasHuaweiNotch(context) || hasOppoNotch(context) || hasFtFeatureNotch(context)
}
