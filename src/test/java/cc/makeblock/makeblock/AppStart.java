package cc.makeblock.makeblock;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): launches the manifest's LAUNCHER activity, then does each step of
 * -Dsteps (comma separated: a text or view id to tap, or "back"), and after each step saves the
 * screen to target/screen-N.png and prints the activity's name and the texts on screen. "wait"
 * lets two seconds pass, "swipe" swipes the list on screen to the left, "frames" prints the frames the stand-in robot received. The manifest's permissions are granted, as a person taps "allow".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("uses-permission android:name=\"([^\"]+)\"")
                .matcher(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/AndroidManifest.xml"))));
        while (m.find()) org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(m.group(1));
        Screens screens = new Screens();
        show(screens, screens.start(), 0, "start");
        String steps = System.getProperty("steps", "");
        int n = 0;
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            if (step.equals("frames")) {
                System.out.println("== frames the stand-in robot received: " + standin.StandInRobot.getInstance().getReceivedFrames());
                continue;
            }
            Activity top = step.equals("back") ? screens.back() : step.equals("wait") ? screens.idle(2000)
                    : step.equals("swipe") ? screens.swipe() : screens.tap(step);
            show(screens, top, ++n, step);
        }
    }

    private static void show(Screens screens, Activity top, int n, String step) throws Exception {
        String png = "target/screen-" + n + ".png";
        screens.save(png);
        System.out.println("== " + step + " -> " + top.getClass().getName() + " (" + png + ")");
        for (String text : screens.texts()) System.out.println("   " + text);
    }
}
