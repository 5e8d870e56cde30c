package cc.makeblock.makeblock.engine.utils;

import android.content.res.Resources;

/**
 * dp to px with the display's density.
 */
public class DisplayUtils {
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }
}
