package cc.makeblock.makeblock.engine.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * Screen size of the running activity, taken once per activity in BaseActivity.onCreate.
 * Sizes in the layouts are given as fractions of the screen width (for example 0.3125f is
 * 600 px of a 1920 px wide screen) or of the screen height.
 */
public class ScreenUtils {
    public static int screenWidth;
    public static int screenHeight;
    // The same two sizes under the names some screens read.
    public static int widthPixels;
    public static int heightPixels;
    public static float density;
    // Pixels that 180 units of a drawing on the screen cover.
    public static float unitScale;

    public static void init(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        screenWidth = widthPixels = metrics.widthPixels;
        screenHeight = heightPixels = metrics.heightPixels;
        density = metrics.density;
        unitScale = screenWidth;
    }

    /** The given fraction of the screen width, in px. */
    public static int ratio(float fraction) {
        return (int) (screenWidth * fraction);
    }

    public static int scale(float fraction) {
        return ratio(fraction);
    }

    public static int percentWidth(float fraction) {
        return ratio(fraction);
    }

    public static int widthPercent(float fraction) {
        return ratio(fraction);
    }

    public static int dpToPx(float fraction) {
        return ratio(fraction);
    }

    public static int getScreenWidth(float fraction) {
        return ratio(fraction);
    }

    /** The given fraction of the screen height, in px. */
    public static int heightByPercent(float fraction) {
        return (int) (screenHeight * fraction);
    }

    public static int getScreenHeight(Activity activity) {
        init(activity);
        return screenHeight;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Depth of the display cutout on the side it sits, or the status bar height when unknown. */
    public static int getNotchHeight(Activity activity) {
        if (Build.VERSION.SDK_INT >= 28) {
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            if (cutout != null) {
                return Math.max(Math.max(cutout.getSafeInsetLeft(), cutout.getSafeInsetRight()), cutout.getSafeInsetTop());
            }
        }
        return getStatusBarHeight(activity);
    }

    /**
     * Half the status bar height: a full-screen window's centre lies that far below the centre of
     * the area a toast is placed in.
     */
    public static int getVerticalOffset(Context context) {
        return getStatusBarHeight(context) / 2;
    }
}
