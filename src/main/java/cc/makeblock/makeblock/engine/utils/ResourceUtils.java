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
}
