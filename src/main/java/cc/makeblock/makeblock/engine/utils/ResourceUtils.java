package cc.makeblock.makeblock.engine.utils;

import androidx.annotation.StringRes;

import cc.makeblock.makeblock.base.BaseApp;

/**
 * The app's resources for callers without a Context.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String getString(@StringRes int id) {
        return BaseApp.getContext().getString(id);
    }

    /**
     * The string resource of this name, e.g. "laboratory_sound_alert_instruction"; "" when none.
     */
    public static String getStringByName(String name) {
        int id = BaseApp.getContext().getResources().getIdentifier(name, "string", BaseApp.getContext().getPackageName());
        return id == 0 ? "" : getString(id);
    }
}
