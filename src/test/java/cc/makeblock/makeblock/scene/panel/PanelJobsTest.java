/*
 * Walks from the app's start screen to a control panel with a board picked through
 * `StandInRobot.BOARD_PROPERTY`, then checks the frames that `StandInRobot` received after each
 * tap. `connect` must run first in each test, and `frames` returns only the frames since its
 * previous call. Tapping `frames()` just before an action clears the backlog, so the next call
 * holds only that action's traffic. `@After` clears the property and drops the link, so a later
 * test neither keeps the board nor an open connection.
 */
package cc.makeblock.makeblock.scene.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.Screens;

import com.cyvizo.common.repository.MKRepository;
import com.cyvizo.common.util.WebUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import standin.StandInRobot;

/** The control panel's jobs from the app's start, against the stand-in robot. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
public class PanelJobsTest {
    /**
     * One session per test, which `connect` starts.
     */
    private final Screens screens = new Screens();
    /**
     * Count of frames already handed out by `frames`.
     */
    private int mark;

    @Before
    public void allow() {
        // Granting location and Bluetooth up front means the scan on the bluetooth tap runs
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
    }

    @After
    public void dropTheLink() {
        // System properties are JVM-wide, so a board left set would carry into the next test.
        System.clearProperty(StandInRobot.BOARD_PROPERTY);
        MKRepository.INSTANCE.disconnect();
        ShadowLooper.idleMainLooper();
    }

    private void connect(String board, String picker, int swipes) throws Exception {
        // The board is set before `start`, because the robot is chosen from it when the app
        // connects.
        System.setProperty(StandInRobot.BOARD_PROPERTY, board);
        screens.start();
        for (int i = 0; i < swipes; i++) {
            screens.swipe();
        }
        screens.tap(picker);
        screens.tap("Agree");
        screens.tap("bluetooth");
        // Two 2 s idles give the scan and the connection time to finish.
        screens.idle(2000);
        screens.idle(2000);
    }

    private List<String> frames() {
        List<String> all = StandInRobot.getInstance().getReceivedFrames();
        // `Math.min` keeps the start in range: if the received list holds fewer frames than
        // `mark`, the call returns an empty list instead of throwing.
        List<String> recent = all.subList(Math.min(mark, all.size()), all.size());
        mark = all.size();
        return recent;
    }

    /** mBot home, Build, Expand, a panel: its widgets play on the robot, its code panel opens the code page and closes. */
    @Test
    public void mbotPanelOpensFromTheExpandListAndItsWidgetsDriveTheRobot() throws Exception {
        connect("mbot", "mBot", 3);
        // Three more swipes move the mBot home gallery to the card holding "Expand".
        screens.swipe();
        screens.swipe();
        screens.swipe();
        screens.tap("Expand");
        assertEquals(PanelActivity.class, screens.tap("Dancing Cat").getClass());
        assertTrue(screens.texts().containsAll(List.of("Dancing Cat", "Widgets", "Code", "Birthday", "Drive")));
        frames();
        screens.tap("Birthday");
        screens.idle(300);
        // Tapping a widget sends its frame. Only the leading bytes are checked.
        assertTrue(frames().get(0).startsWith("ff 55 07 00 02 22"));
        // switched off, the panel's widgets send nothing
        screens.tap("panel_on_off");
        frames();
        screens.tap("Birthday");
        screens.idle(300);
        // With the switch off, the tap is accepted but nothing goes out. The second tap on the
        // switch turns it back on.
        assertEquals(List.of(), frames());
        screens.tap("panel_on_off");
        screens.tap("Code");
        View code = screens.top().findViewById(R.id.webview);
        screens.tap("code_panel_button");
        assertTrue(code.isShown());
        // The code panel's WebView has loaded the URL that `WebUtils.getCodeUrl()` gives.
        assertEquals(WebUtils.getCodeUrl(), shadowOf((android.webkit.WebView) code).getLastLoadedUrl());
        // `open` throws if the page is absent from the assets, which fails the test.
        screens.top().getAssets().open("web/code/index.html").close();
        screens.tap("code_panel_button");
        assertTrue(!code.isShown());
    }

    /**
     * A sensor widget shows its reading; edit mode: its edit popup leads to the port popup, after
     * which only the new port is polled, until the panel closes.
     */
    @Test
    public void editModeJoinsTheEditPopupPortPopupAndGuide() throws Exception {
        connect("mbot", "mBot", 3);
        screens.swipe();
        screens.swipe();
        screens.swipe();
        screens.tap("Expand");
        screens.tap("Look Around Cat");
        screens.tap("Distance");
        screens.idle(1000);
        assertTrue(screens.texts().toString(), screens.texts().stream().anyMatch(t -> t.matches("Distance: \\d+\\.\\d")));
        screens.tap("Look Around Cat");
        // The widget's label carries its reading, so it is matched by the "Distance" prefix
        // instead of exact text.
        screens.tap(screens.texts().stream().filter(t -> t.startsWith("Distance")).findFirst().get());
        assertTrue(screens.texts().containsAll(List.of("Distance", "Port", "Delete", "Reset", "Copy")));
        screens.tap("Port");
        assertTrue(screens.texts().containsAll(List.of("Distance", "mCore")));
        // Chooses port 4 in the port popup.
        screens.tap("4");
        screens.tap("OK");
        screens.tap("panel_guide");
        assertTrue(screens.texts().contains("Build the Look Around Cat from your robot kit and its add-on pack."));
        screens.tap("expand_guide_close");
        screens.tap("Look Around Cat");
        frames();
        screens.idle(1000);
        List<String> sent = frames();
        // The check needs at least one frame, and every frame must carry the same fixed bytes,
        // with `..` for the one byte that may vary.
        assertTrue(sent.toString(), !sent.isEmpty() && sent.stream().allMatch(f -> f.matches("ff 55 04 .. 01 01 04")));
        screens.back();
        frames();
        screens.idle(1000);
        // After leaving the panel, a further second of idling sends nothing, so polling stopped.
        assertEquals(List.of(), frames());
    }

    /** Airblock: the panel's switch starts the motors, a widget flies, the dashboard shows the battery it reports. */
    @Test
    public void airblockPanelSwitchesOnFliesAndShowsTheDashboard() throws Exception {
        // Five swipes bring the start carousel to Airblock.
        connect("airblock", "Airblock", 5);
        // the app first asks to update the stand-in's old firmware: the update runs
        screens.tap("OK");
        // Four rounds of pause and 2 s idle give the firmware update time to run before the home
        // is used.
        for (int i = 0; i < 4; i++) {
            screens.pause();
            screens.idle(2000);
        }
        screens.tap("Official projects");
        assertEquals(PanelActivity.class, screens.tap("Colour gyro").getClass());
        // Before any status report arrives, the dashboard shows "--".
        assertTrue(screens.texts().contains("--"));
        frames();
        screens.tap("panel_on_off");
        screens.tap("Take off");
        List<String> sent = frames();
        // The expected frame is built with the app's own `AirBlockInstruction` builder and
        // formatted by `hex`, so it compares as the same text as a received frame.
        assertTrue(sent.toString(), sent.contains(hex(com.cyvizo.airblock.instruction.AirBlockInstruction.Companion.build((byte) 0x43, b -> {
            b.writeByte((byte) 1);
            return kotlin.Unit.INSTANCE;
        }).toBytes())));
        // the dashboard follows the Airblock's status reports: its battery
        assertTrue(screens.texts().toString(), screens.texts().contains("Battery") && screens.texts().stream().anyMatch(t -> t.matches("\\d+%")));
    }

    /**
     * Formats bytes as two lower-case hex digits joined by single spaces, for example {0xf0, 0x01}
     * gives "f0 01". `%02x` on a byte prints its unsigned value, so -16 prints as "f0".
     */
    private static String hex(byte[] data) {
        StringBuilder hex = new StringBuilder();
        for (byte b : data) hex.append(hex.length() == 0 ? "" : " ").append(String.format("%02x", b));
        return hex.toString();
    }
}
