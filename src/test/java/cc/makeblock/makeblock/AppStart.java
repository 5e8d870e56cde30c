package cc.makeblock.makeblock;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): launches the manifest's LAUNCHER activity, then does each step of
 * -Dsteps (comma separated: a text or view id to tap, or "back"), and after each step saves the
 * screen to target/screen-N.png and prints the activity's name and the texts on screen (and a web
 * page's address with the app's last call into it). "wait"
 * lets a second of real time and two seconds of app time pass, "swipe" swipes the list on screen
 * to the left, "press:x" holds a finger on x and lifts it, "hold:x" puts a finger down on x above
 * its centre, holds it while app time passes as "wait" does, and lifts it, "draw:x" draws a V on x,
 * "type:x=text" types text into the field x (of a dialog that shows, or of the screen), "frames" prints the frames the stand-in robot
 * received and the messages sent to Unity, "unity=board", "unitynext=type" and "unitybuilt" work
 * the Unity pages, "panel=name" opens the official control panel of that name as the Starter and
 * Ultimate 2.0 project lists do, "launch=id" opens a project (-1 a new one) as "my projects" does.
 * The manifest's permissions are granted, as a person taps "allow", and Wi-Fi is on: the phone's
 * sticky Wi-Fi state broadcast, which a new receiver gets at once, is sent before the launcher opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("uses-permission android:name=\"([^\"]+)\"")
                .matcher(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/AndroidManifest.xml"))));
        while (m.find()) org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(m.group(1));
        // -Dupdate.versionCode=N starts the stand-in update service that the app asks on start.
        org.robolectric.RuntimeEnvironment.getApplication().sendStickyBroadcast(new android.content.Intent(android.net.wifi.WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(android.net.wifi.WifiManager.EXTRA_WIFI_STATE, android.net.wifi.WifiManager.WIFI_STATE_ENABLED));
        if (System.getProperty("update.versionCode") != null) standin.UpdateServer.start(8080);
        Screens screens = new Screens();
        show(screens, screens.start(), 0, "start");
        String steps = System.getProperty("steps", "");
        int n = 0;
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            if (step.equals("wait")) screens.pause();
            Activity top = step.equals("back") ? screens.back() : step.equals("wait") ? screens.idle(2000)
                    : step.equals("swipe") ? screens.swipe() : step.equals("frames") ? frames(screens)
                    : step.startsWith("unity") ? unity(screens, step)
                    : step.startsWith("press:") ? screens.press(step.substring(6))
                    : step.startsWith("hold:") ? screens.hold(step.substring(5))
                    : step.startsWith("draw:") ? screens.draw(step.substring(5))
                    : step.startsWith("type:") ? screens.type(step.substring(5, step.indexOf('=')), step.substring(step.indexOf('=') + 1))
                    : step.startsWith("panel=") ? panel(screens, step.substring(6))
                    : step.startsWith("launch=") ? launch(screens, Integer.parseInt(step.substring(7)))
                    : screens.tap(step);
            show(screens, top, ++n, step);
        }
    }

    private static android.widget.Toast lastToast;
    /** Prints the frames the stand-in robot received and the messages sent to Unity's stand-in. */
    private static Activity frames(Screens screens) {
        for (String frame : standin.StandInRobot.getInstance().getReceivedFrames()) System.out.println("   robot <- " + frame);
        for (String message : com.unity3d.player.UnityPlayer.getSentMessages()) System.out.println("   unity <- " + message);
        return screens.top();
    }
    /**
     * "unity=board" opens Unity's build page for a board, as the mBot/Ranger/mBot2 build cards do;
     * "unitynext=type" opens the Next build page; "unitybuilt" is Unity's call back when a Next build
     * is complete, made by hand.
     */
    private static Activity unity(Screens screens, String step) throws Exception {
        String[] s = step.split("=");
        com.cyvizo.common.service.UnityService unity = com.cyvizo.servicelib.ServiceLocator.INSTANCE.getService(com.cyvizo.common.service.UnityService.class);
        if (s[0].equals("unity")) unity.openPage(screens.top(), s[1]);
        else if (s[0].equals("unitynext")) unity.openNextPage(screens.top(), Integer.parseInt(s[1]), 0);
        else com.cyvizo.unity.ui.next.NextBuildActivity.onUnityBuildCompleted();
        return screens.settle();
    }

    private static Activity panel(Screens screens, String name) throws Exception {
        cc.makeblock.makeblock.helper.ProgramLauncher.openControlPanel(screens.top(), name, false);
        return screens.settle();
    }

    /**
     * "launch=id" opens project id (-1: a new one) as "my projects" does, through ProgramLauncher.launch.
     */
    private static Activity launch(Screens screens, int projectId) throws Exception {
        cc.makeblock.makeblock.helper.ProgramLauncher.launch(screens.top(), projectId, null, projectId < 0, 100);
        return screens.settle();
    }

    /** A web page on screen: its address and the app's last call into it (no page script runs here). */
    private static void web(android.view.View view) {
        if (view instanceof android.webkit.WebView && view.isShown()) {
            org.robolectric.shadows.ShadowWebView page = org.robolectric.Shadows.shadowOf((android.webkit.WebView) view);
            String call = page.getLastEvaluatedJavascript();
            System.out.println("   (web page " + page.getLastLoadedUrl() + (call == null ? "" : "; the app's last call into it: " + call) + ")");
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) web(((android.view.ViewGroup) view).getChildAt(i));
        }
    }

    private static void show(Screens screens, Activity top, int n, String step) throws Exception {
        String png = "target/screen-" + n + ".png";
        screens.save(png);
        System.out.println("== " + step + " -> " + top.getClass().getName() + (top.isFinishing() ? " (finishing)" : "") + " (" + png + ")");
        for (String text : screens.texts()) System.out.println("   " + text);
        web(top.getWindow().getDecorView());
        if (screens.external != null) System.out.println("   (sent outside the app: " + screens.external.getAction() + " " + screens.external.getDataString() + ")");
        screens.external = null;
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast && toast.getView() != null) {
            java.util.List<String> texts = new java.util.ArrayList<>();
            screens.collect(toast.getView(), texts);
            System.out.println("   (toast: " + String.join(" ", texts) + ")");
        }
        lastToast = toast;
    }
}
