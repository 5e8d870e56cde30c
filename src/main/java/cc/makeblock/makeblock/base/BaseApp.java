package cc.makeblock.makeblock.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.cyvizo.servicelib.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base: keeps the application context for static callers and the list of live
 * activities, and registers the activity tracker that ActivityHelper reads.
 */
public class BaseApp extends Application {
    private static BaseApp sInstance;
    private final List<Activity> activities = new ArrayList<>();

    public static Context getContext() {
        return sInstance;
    }

    public static Context getAppContext() {
        return sInstance.getApplicationContext();
    }

    /**
     * Distribution channel reported with analytics events.
     */
    public static String getChannel() {
        return "official";
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        registerActivityLifecycleCallbacks(ActivityHelper.INSTANCE.getTracker());
    }
}
