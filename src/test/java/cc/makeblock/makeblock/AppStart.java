package cc.makeblock.makeblock;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): launches the manifest's LAUNCHER activity, then does each step of
 * -Dsteps (comma separated: a text or view id to tap, "back", or "wait" for about a second), and after each step saves the
 * screen to target/screen-N.png and prints the activity's name and the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // -Dupdate.versionCode=N starts the stand-in update service that the app asks on start.
        if (System.getProperty("update.versionCode") != null) standin.UpdateServer.start(8080);
        Screens screens = new Screens();
        show(screens, screens.start(), 0, "start");
        String steps = System.getProperty("steps", "");
        int n = 0;
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            Activity top = step.equals("back") ? screens.back() : step.equals("wait") ? screens.pause() : screens.tap(step);
            show(screens, top, ++n, step);
        }
    }

    private static android.widget.Toast lastToast;

    private static void show(Screens screens, Activity top, int n, String step) throws Exception {
        String png = "target/screen-" + n + ".png";
        screens.save(png);
        System.out.println("== " + step + " -> " + top.getClass().getName() + (top.isFinishing() ? " (finishing)" : "") + " (" + png + ")");
        for (String text : screens.texts()) System.out.println("   " + text);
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
