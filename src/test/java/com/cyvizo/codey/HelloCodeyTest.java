/*
 * Runs the "Hello Codey" flow from the app's start in a single test. It picks the "Codey Rocky"
 * card, connects over Bluetooth, and then taps "Code" and "Hello Codey" until the
 * HelloCodeyActivity screen is on top. After 8 simulated seconds, it checks the frames sent since
 * connecting and that the file StandInRobot stored equals the bundled asset script byte for byte.
 * Finally, the install fragment must be gone from the top activity.
 */
package com.cyvizo.codey;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import cc.makeblock.makeblock.Screens;
import cc.makeblock.makeblock.scene.main.MainActivity;
import com.cyvizo.codey.ui.hellocodey.HelloCodeyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.StandInRobot;

/**
 * Hello Codey from the app's start, in a class of its own: the install dialog closes on the
 * robot's one reply, which the reply parsers of the other tests' apps (one a test, in one process)
 * would repeat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
public class HelloCodeyTest {
    private final Screens screens = new Screens();
    private final StandInRobot robot = StandInRobot.getInstance();

    @Test
    public void helloCodeyGoesOfflineAndInstallsTheScript() throws Exception {
        System.setProperty(StandInRobot.BOARD_PROPERTY, "codey");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        screens.start();
        for (int i = 0; i < 6; i++) screens.swipe();
        screens.tap("Codey Rocky");
        screens.tap("Agree");
        screens.tap("bluetooth");
        screens.idle(2000);
        screens.idle(2000);
        int seen = robot.getReceivedFrames().size();
        // The loop makes at most four taps while the home screen stays on top: "Code" on the first
        // pass, then "Hello Codey", with a 1000 ms idle after each tap.
        for (int i = 0; i < 4 && screens.top() instanceof MainActivity; i++) {
            screens.tap(i == 0 ? "Code" : "Hello Codey");
            screens.idle(1000);
        }
        assertTrue(screens.top() instanceof HelloCodeyActivity);
        screens.idle(8000);
        List<String> frames = robot.getReceivedFrames().subList(seen, robot.getReceivedFrames().size());
        assertTrue(frames.toString(), frames.contains("f3 f6 03 00 0d 00 00 0d f4"));
        byte[] script;
        // The expected bytes come from the app's own asset, so the upload is compared with exactly
        // what the app ships.
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getAssets().open("CodeyScripts/hellocodey.py")) {
            script = in.readAllBytes();
        }
        assertArrayEquals(frames.toString(), script, robot.getUploadedFile());
        // A null lookup by tag shows the install dialog fragment was dismissed after the robot's
        // reply.
        assertTrue(((androidx.fragment.app.FragmentActivity) screens.top()).getSupportFragmentManager().findFragmentByTag("install_hello_codey") == null);
    }
}
