/*
 * Writes analytics events and activity pause or resume calls to the Android log under the tag
 * EventTracker, through one shared instance. Each event line is prefixed with the channel given to
 * init, and track, trackEvent and logEvent all end in onEvent(key, description).
 */
package cc.makeblock.makeblock.analytics.event;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

/**
 * Records the app's analytics events in the log; no analytics SDK is attached.
 */
public final class EventTracker {
    private static final String TAG = "EventTracker";
    private static final EventTracker INSTANCE = new EventTracker();
    /**
     * Empty until init runs, so events logged earlier appear as "[] key".
     */
    private String channel = "";

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String channel) {
        this.channel = channel;
    }

    public void onEvent(String key) {
        Log.i(TAG, "[" + channel + "] " + key);
    }

    /**
     * With channel "official", key "open" and description "menu", the log line is "[official] open
     * (menu)".
     */
    public void onEvent(String key, String description) {
        Log.i(TAG, "[" + channel + "] " + key + " (" + description + ")");
    }

    public void track(String key, String description) {
        onEvent(key, description);
    }

    public void trackEvent(String key, String description) {
        onEvent(key, description);
    }

    public void logEvent(String key, String description) {
        onEvent(key, description);
    }

    public void onPause(Activity activity) {
        Log.i(TAG, "pause " + activity.getClass().getSimpleName());
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "resume " + activity.getClass().getSimpleName());
    }
}
