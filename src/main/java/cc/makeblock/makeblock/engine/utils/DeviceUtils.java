package cc.makeblock.makeblock.engine.utils;

import android.content.Context;

import java.util.Locale;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * True for any Chinese locale of the app's configuration (zh_CN, zh_TW, zh).
     */
    public static boolean isChineseLocale(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        return "zh".equals(locale.getLanguage());
    }
}
