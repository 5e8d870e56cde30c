package cc.makeblock.makeblock.engine.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cc.makeblock.makeblock.base.BaseApp;

/**
 * The app's stored settings: the chosen board, version-check state, and which guides were shown.
 */
public final class EngineUtils {
    private static final String PREFERENCES = "engine_settings";
    private static final String KEY_BOARD_NAME = "board_name";
    private static final String KEY_LAST_VERSION_CODE = "last_version_code";
    private static final String KEY_LATEST_VERSION_CODE = "latest_version_code";
    private static final String KEY_AUTO_CHECK_UPDATE = "auto_check_update";
    private static final String KEY_AGREE_PROTOCOL = "agree_protocol";
    private static final String KEY_SMART_SERVO = "smart_servo_enabled";

    private EngineUtils() {
    }

    private static SharedPreferences prefs() {
        return BaseApp.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The board chosen by the user or reported by the connected robot; "" when none is stored.
     */
    public static String getSpBoardName() {
        return prefs().getString(KEY_BOARD_NAME, "");
    }

    public static String getSelectedDeviceName() {
        return getSpBoardName();
    }

    public static void setDeviceName(String deviceName) {
        prefs().edit().putString(KEY_BOARD_NAME, deviceName).apply();
    }

    public static int getLastVersionCode() {
        return prefs().getInt(KEY_LAST_VERSION_CODE, 0);
    }

    public static void setLastVersionCode(int versionCode) {
        prefs().edit().putInt(KEY_LAST_VERSION_CODE, versionCode).apply();
    }

    public static void setLatestVersionCode(int versionCode) {
        prefs().edit().putInt(KEY_LATEST_VERSION_CODE, versionCode).apply();
    }

    public static boolean isAutoCheckUpdate() {
        return prefs().getBoolean(KEY_AUTO_CHECK_UPDATE, true);
    }

    public static void setAutoCheckUpdate(boolean autoCheck) {
        prefs().edit().putBoolean(KEY_AUTO_CHECK_UPDATE, autoCheck).apply();
    }

    public static void setAgreeProtocol(boolean agree) {
        prefs().edit().putBoolean(KEY_AGREE_PROTOCOL, agree).apply();
    }

    public static boolean isSmartServoEnabled() {
        return prefs().getBoolean(KEY_SMART_SERVO, false);
    }

    /** Whether the Codey face editor still has to offer its default face (only on the first run). */
    public static boolean shouldShowDefaultBoard() {
        return !prefs().getBoolean("default_board_shown", false);
    }

    public static void markDefaultBoardShown() {
        prefs().edit().putBoolean("default_board_shown", true).apply();
    }
}
