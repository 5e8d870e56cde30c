package cc.makeblock.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * Glide 的静态入口，请求管理器以 {@link RequestManager} 的形式返回
 */
public final class GlideHelper {

    /**
     * Only static methods are offered, so no instances are made.
     */
    private GlideHelper() {}

    /**
     * Returns the {@link Glide} singleton for the given context.
     */
    @NonNull
    public static Glide with(@NonNull Context context) {
        // Returns the process-wide singleton. Glide builds it lazily on the first call.
        return Glide.get(context);
    }
    /**
     * Return the directory used by the default Glide disk cache to store cached photos.
     *
     * @param context Any context.
     * @return The directory containing the disk cache for the application, or null if the disk cache
     *     does not exist at this time.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }
    /**
     * Return a subdirectory with the given name from the default Glide directory used by the default
     * Glide disk cache to store cached photos.
     *
     * @param context Any context.
     * @param cacheName The name of the subDir in which the cache resides. This name will be the name
     *     of the directory.
     * @return The directory containing the disk cache for the application, or null if the disk cache
     *     does not exist at this time.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * Initializes Glide with the given {@link GlideBuilder}.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        // The annotations mark this for tests. The lint suppression lets this wrapper forward to
        // Glide's test-only API without warnings.
        Glide.init(context, builder);
    }

    /**
     * Sets the given instance as the Glide singleton.
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(Glide glide) {
        Glide.init(glide);
    }
    /**
     * Clears all resources and requests, stops all in progress loads, and cancels any pending loads.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        // After this, the next call to Glide.get builds a new singleton.
        Glide.tearDown();
    }
    /**
     * Begin a load with Glide that will be tied to the given {@link android.app.Activity}.
     *
     * @param activity The activity to use to start a load.
     * @see #withFragment(android.app.Fragment)
     * @see #withView(android.view.View)
     */
    @NonNull
    public static RequestManager withActivity(@NonNull Activity activity) {
        return Glide.with(activity);
    }
    /**
     * Begin a load with Glide that will be tied to the given {@link android.app.Fragment}.
     *
     * @param fragment The fragment to use to start a load.
     * @see #withActivity(android.app.Activity)
     * @see #withView(android.view.View)
     * @see #withContext(android.content.Context)
     */
    @Deprecated
    @NonNull
    public static RequestManager withFragment(@NonNull Fragment fragment) {
        // Deprecated along with the platform android.app.Fragment it accepts. New code should use
        // withSupportFragment.
        return Glide.with(fragment);
    }
    /**
     * Begin a load with Glide by passing in a context.
     *
     * @param context Any context will be used.
     * @see #withActivity(android.app.Activity)
     * @see #withFragment(android.app.Fragment)
     * @see #withView(android.view.View)
     */
    @NonNull
    public static RequestManager withContext(@NonNull Context context) {
        // An application context ties loads to the application, not to any screen. Such loads are
        // not paused or cleared when an activity stops.
        return Glide.with(context);
    }

    /**
     * Begin a load with Glide that will be tied to the Fragment or Activity that contains the
     * given view.
     *
     * @param view The view to search for a containing Fragment or Activity.
     * @return A RequestManager that can be used to start a load.
     * @see #withActivity(android.app.Activity)
     * @see #withFragment(android.app.Fragment)
     * @see #withContext(android.content.Context)
     */
    @NonNull
    public static RequestManager withView(@NonNull View view) {
        // Glide walks up from the view to the closest Fragment or Activity. If it finds none, it
        // falls back to the view's context.
        return Glide.with(view);
    }

    /**
     * Begin a load with Glide that will be tied to the given {@link androidx.fragment.app.Fragment}.
     *
     * @param fragment The fragment that will have its lifecycle mirrored.
     * @see #withContext(android.content.Context)
     * @see #withView(android.view.View)
     */
    @NonNull
    public static RequestManager withSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        // Loads follow this fragment's lifecycle, so they pause on stop and are cleared on
        // destroy.
        return Glide.with(fragment);
    }
    /**
     * Begin a load with Glide that will be tied to the given {@link FragmentActivity}.
     *
     * @param activity FragmentActivity that will have its lifecycle mirrored.
     * @see #withContext(android.content.Context)
     * @see #withActivity(android.app.Activity)
     */
    @NonNull
    public static RequestManager withFragmentActivity(@NonNull FragmentActivity activity) {
        return Glide.with(activity);
    }
}
