package com.cyvizo.common.util

/**
 * Settings of this build of the app. A restricted build offers only the basic xLight lamp (the lamp
 * holder); this build is the full one.
 */
object AppConfig {
    private const val RESTRICTED_MODE = false

    @JvmStatic
    fun isRestrictedMode(): Boolean = RESTRICTED_MODE
}
