// Stand-in for Unity's com.unity3d.player.UnityPlayer (the engine's unity-classes.jar, not served by
// any registry; the engine itself is not rebuilt here). A view that shows the splash view while a
// scene would load, records every message sent to the engine with UnitySendMessage (log tag
// "UnityPlayer") and forwards unload/quit to its host. Calls from the engine back into the app
// (static methods of the host activity) are made by hand.
package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    private static final String TAG = "UnityPlayer";
    private static final List<String> sentMessages = new ArrayList<>();

    private final IUnityPlayerLifecycleEvents events;
    private boolean running;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents events) {
        super(context);
        this.events = events;
        addView(new n(context));
    }

    /** A message to a method of a game object of the running scene: recorded. */
    public static void UnitySendMessage(String gameObject, String method, String arg) {
        String message = gameObject + "." + method + "(" + arg + ")";
        synchronized (sentMessages) {
            sentMessages.add(message);
        }
        Log.i(TAG, "<- " + message);
    }

    /** Every message sent since start ("ManagerOfManagers.OpenBoardBasedBuild(mcore)"), oldest first. */
    public static List<String> getSentMessages() {
        synchronized (sentMessages) {
            return new ArrayList<>(sentMessages);
        }
    }

    /** Input goes to the engine, which takes it while running. */
    public boolean injectEvent(InputEvent event) {
        return running;
    }

    public void configurationChanged(Configuration configuration) {
    }

    public void newIntent(Intent intent) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public void lowMemory() {
    }

    public void pause() {
        running = false;
    }

    public void resume() {
        running = true;
    }

    /** Stops the engine: its views go, and the host hears that the player unloaded. */
    public void destroy() {
        running = false;
        removeAllViews();
        events.onUnityPlayerQuitted();
    }
}
