package cc.makeblock.makeblock.engine.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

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

    /**
     * The newest version the user was told about; before any, the installed one.
     */
    public static int getLastVersionCode() {
        return prefs().getInt(KEY_LAST_VERSION_CODE, installedVersionCode());
    }

    private static int installedVersionCode() {
        Context context = BaseApp.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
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

    public static boolean isAgreeProtocol() {
        return prefs().getBoolean(KEY_AGREE_PROTOCOL, false);
    }

    public static void setAgreeProtocol(boolean agree) {
        prefs().edit().putBoolean(KEY_AGREE_PROTOCOL, agree).apply();
    }

    public static boolean isSmartServoEnabled() {
        return prefs().getBoolean(KEY_SMART_SERVO, false);
    }

    public static boolean isDroneGuideShown() {
        return prefs().getBoolean("drone_guide_shown", false);
    }

    public static void setDroneGuideShown(boolean shown) {
        prefs().edit().putBoolean("drone_guide_shown", shown).apply();
    }

    public static boolean isLandGuideShown() {
        return prefs().getBoolean("land_guide_shown", false);
    }

    public static void setLandGuideShown(boolean shown) {
        prefs().edit().putBoolean("land_guide_shown", shown).apply();
    }

    public static boolean isWaterGuideShown() {
        return prefs().getBoolean("water_guide_shown", false);
    }

    public static void setWaterGuideShown(boolean shown) {
        prefs().edit().putBoolean("water_guide_shown", shown).apply();
    }

    /** Nothing to prepare: the settings are read when first asked for. */
    public static void prepare() {
    }

    /** The Airblock's stored gyro offsets ("x,y,z") for a device address, or null. */
    public static String getOffsetAngles(String address) {
        return prefs().getString("offset_angles_" + address, null);
    }

    /**
     * Whether the built-in face is still to be added to the mBot drawing board (only once).
     */
    public static boolean shouldShowDefaultDrawing() {
        return !prefs().getBoolean("default_drawing_shown", false);
    }

    public static void markDefaultDrawingShown() {
        prefs().edit().putBoolean("default_drawing_shown", true).apply();
    }

    /**
     * The mBot Mega speed mode: 0 slow, 1 normal.
     */
    public static int getSpeedMode() {
        return prefs().getInt("speed_mode", 0);
    }

    public static void setSpeedMode(int mode) {
        prefs().edit().putInt("speed_mode", mode).apply();
    }

    /**
     * The key of the user guide of the screen on top, so that each screen shows its guide once.
     */
    public static String getUserGuideKey() {
        android.app.Activity top = com.cyvizo.servicelib.ActivityHelper.INSTANCE.getTopActivity();
        return "user_guide_" + (top == null ? "" : top.getClass().getSimpleName());
    }

    public static boolean isUserGuideShown(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void markUserGuideShown(String key) {
        prefs().edit().putBoolean(key, true).apply();
    }

    /** True until the face board's default drawing has been shown once. */
    public static boolean isFirstDraw() {
        return prefs().getBoolean("first_draw", true);
    }

    public static void markFirstDrawDone() {
        prefs().edit().putBoolean("first_draw", false).apply();
    }

    /** Whether the Codey face editor still has to offer its default face (only on the first run). */
    public static boolean shouldShowDefaultBoard() {
        return !prefs().getBoolean("default_board_shown", false);
    }

    public static void markDefaultBoardShown() {
        prefs().edit().putBoolean("default_board_shown", true).apply();
    }
}
