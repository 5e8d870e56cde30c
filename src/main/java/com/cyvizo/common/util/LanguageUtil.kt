package com.cyvizo.common.util

import java.util.Locale

object LanguageUtil {
    /** Whether the device speaks Chinese, for links and downloads that have a Chinese edition. */
    @JvmStatic
    fun isChinese(): Boolean = Locale.getDefault().language == Locale.CHINESE.language
}
