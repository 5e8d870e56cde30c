/*
 * Exercises the app's jobs through Robolectric with native graphics. Before each test, the @Before
 * method connects through the UI with the board property set to "codey", asserts that MKRepository
 * is linked and stores the robot's frame count in seen. newFrames returns only the frames received
 * since its last call and moves seen forward, so each assertion looks at what the preceding action
 * sent. card and centre tap home gallery cards until a screen other than MainActivity is on top.
 * drag sends a series of touch points straight to a view. Teardown clears the board property,
 * disconnects, and idles the main looper.
 */
package com.cyvizo.codey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.makeblock.makeblock.Screens;
import cc.makeblock.makeblock.scene.main.MainActivity;
import com.cyvizo.codey.ui.code.CodeyVersionTipActivity;
import com.cyvizo.codey.ui.code.PanelCodeActivity;
import com.cyvizo.codey.ui.drawpath.DrawPathActivity;
import com.cyvizo.codey.ui.update2.FirmwareUpdateActivity;
import com.cyvizo.common.repository.MKRepository;
import com.cyvizo.common.util.WebUtils;
import com.gzsll.jsbridge.WVJBWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import standin.StandInRobot;

/** Each Codey job from the app's start, against the stand-in robot answering as a Codey. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CodeyJobsTest {
    private final Screens screens = new Screens();
    /**
     * The robot is a process-wide singleton whose frame list keeps growing across tests, so tests
     * count from seen rather than from zero.
     */
    private final StandInRobot robot = StandInRobot.getInstance();
    /**
     * seen holds the number of frames already looked at, and both the setup and newFrames update
     * it.
     */
    private int seen;

    @Before
    public void connectACodey() throws Exception {
        System.setProperty(StandInRobot.BOARD_PROPERTY, "codey");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        screens.start();
        // This board's card needs six swipes, one more than the "Airblock" pick uses.
        for (int i = 0; i < 6; i++) screens.swipe();
        // A "wait" entry idles 2000 ms in place of a tap, so the connection gets 4 simulated
        // seconds after the "bluetooth" tap.
        for (String step : new String[]{"Codey Rocky", "Agree", "bluetooth", "wait", "wait"}) {
            if (step.equals("wait")) screens.idle(2000); else screens.tap(step);
            // A screenshot is written to target after each step, which the native graphics mode on
            // the class makes possible.
            screens.save("target/codey-start.png");
        }
        assertTrue(MKRepository.INSTANCE.isConnected());
        // The frames from connecting are marked as seen here, so the first newFrames call in a
        // test returns only what the test itself caused.
        seen = robot.getReceivedFrames().size();
    }

    @After
    public void dropTheLink() throws Exception {
        System.clearProperty(StandInRobot.BOARD_PROPERTY);
        MKRepository.INSTANCE.disconnect();
        ShadowLooper.idleMainLooper();
    }

    /** The frames the robot got since the last call. */
    private List<String> newFrames() {
        List<String> all = robot.getReceivedFrames();
        // For example, with 10 frames received and seen at 7, the call returns the last 3 and sets
        // seen to 10, and an immediate second call returns an empty list.
        List<String> fresh = all.subList(seen, all.size());
        seen = all.size();
        return fresh;
    }

    /** Taps a home card until its screen opens (a card off centre first scrolls to the centre). */
    private Activity card(String title) throws Exception {
        // The loop makes at most four attempts and stops as soon as MainActivity is no longer on
        // top. It returns whatever activity is on top, so callers check its type.
        for (int i = 0; i < 4 && screens.top() instanceof MainActivity; i++) centre(title);
        return screens.top();
    }

    /** Taps a home card off centre: the gallery scrolls it to the centre. */
    private void centre(String title) throws Exception {
        screens.tap(title);
        // The idle runs only while the home screen is still on top, giving the gallery time to
        // scroll the tapped card into the centre.
        if (screens.top() instanceof MainActivity) screens.idle(1000);
        screens.save("target/codey-home.png");
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void drag(View view, float... xy) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // The first pair becomes DOWN, the last pair UP and the pairs between become MOVE,
            // with event times 40 ms apart per point. If there is only one pair, the DOWN test
            // wins and no UP is sent.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Events are dispatched straight to the view, not through the window, so the view's
            // own touch handling is what gets tested.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, xy[i], xy[i + 1], 0));
        }
    }

    @Test
    public void driveJoystickSkillsAndFaceBoardReachTheRobot() throws Exception {
        Activity drive = screens.tap("Drive");
        screens.pause();
        screens.idle(2000);
        // once online, the saved face is shown
        assertTrue(newFrames().stream().anyMatch(f -> f.startsWith("f0 01 67 01 42")));
        View stick = drive.findViewById(R.id.joystick);
        // Half the stick's width is its centre, and moving from (c, c) to (c, 0) pushes the stick
        // to its top edge.
        float c = stick.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        stick.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c, c, 0));
        stick.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, c, 0, 0));
        // the held stick's first report (idling while it is held never ends under Robolectric:
        // each report restarts the progress ring's animation)
        shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        // The release comes 320 ms after the press, on the same top-edge point as the move.
        stick.dispatchTouchEvent(MotionEvent.obtain(t, t + 320, MotionEvent.ACTION_UP, c, 0, 0));
        List<String> frames = newFrames();
        // full forward while held (right motor negated), then a stop on release
        assertTrue(frames.toString(), frames.contains("f0 02 63 10 11 00 64 01 64 4f f7"));
        // The release must leave the stop frame as the last frame received.
        assertEquals("f0 02 63 10 11 01 00 01 00 08 f7", frames.get(frames.size() - 1));
        screens.tap("skillBell");
        // The 3500 ms idle lets the bell skill play out, so that its closing face frame is
        // present.
        screens.idle(3500);
        frames = newFrames();
        // the bell gives the wrong-answer feedback (wrong.wav, a face, a shake), then the last face
        // is sent again when the skill ends
        assertTrue(frames.toString(), frames.get(0).startsWith("f0 01 67 01 47 09 77 72 6f 6e 67"));
        assertTrue(frames.toString(), frames.get(frames.size() - 1).startsWith("f0 01 67 01 42"));
        // each stroke of a V drawn on the face board sends the whole face
        screens.tap("drawBoardBtn");
        screens.draw("drawPanelView");
        frames = newFrames();
        // The list must not be empty, because allMatch on an empty list is true and would pass
        // with no frames sent.
        assertTrue(frames.toString(), !frames.isEmpty() && frames.stream().allMatch(f -> f.startsWith("f0 01 67 01 42")));
    }

    @Test
    public void drawAndRunDrivesThePath() throws Exception {
        // a returning user: the first-run guide was seen
        RuntimeEnvironment.getApplication().getSharedPreferences("makeblock_preferences", 0).edit()
                .putBoolean("codey_has_draw_path_guide", true).commit();
        assertTrue(card("Draw and run") instanceof DrawPathActivity);
        screens.save("target/codey-draw.png");
        View path = screens.top().findViewById(R.id.pathView);
        // The path runs right and then up, and its last point is repeated so the UP event lands
        // where the final move ended.
        drag(path, 100, 400, 300, 400, 500, 400, 600, 200, 700, 200, 700, 200);
        screens.tap("runIv");
        screens.idle(3000);
        List<String> frames = newFrames();
        assertTrue(frames.toString(), frames.stream().anyMatch(f -> f.startsWith("f0 02 63 10 11 00 32 01 32")));
        assertTrue(frames.toString(), frames.contains("f0 02 63 10 11 01 00 01 00 08 f7"));
    }

    @Test
    public void drawAndRunGuidesANewUser() throws Exception {
        // No guide preference is written in this test, so the draw screen runs with its first-run
        // guide.
        Activity page = card("Draw and run");
        drag(page.findViewById(R.id.pathView), 100, 400, 300, 400, 500, 400, 600, 200, 700, 200, 700, 200);
        screens.idle(300);
        assertEquals(View.VISIBLE, page.findViewById(R.id.pathGuide).getVisibility());
        assertTrue(page.findViewById(R.id.dragSkillView).isShown());
        // A short drag on the skill, ending 5 pixels from its start, is enough to move the guide
        // on to its play step.
        drag(page.findViewById(R.id.skill), 0, 0, 5, 5, 5, 5);
        assertTrue(page.findViewById(R.id.guidePlayView).isShown());
        screens.tap("runIv");
        screens.idle(1000);
        // Running the path must close the guide and also send drive frames.
        assertEquals(View.GONE, page.findViewById(R.id.pathGuide).getVisibility());
        assertTrue(newFrames().stream().anyMatch(f -> f.startsWith("f0 02 63 10 11")));
    }

    @Test
    public void codePanelSendsThePagesBytesAndNewFirmwareGetsTheTip() throws Exception {
        // the stand-in's firmware (103) is newer than the panel runs code on: the tip opens on top
        assertTrue(card("Code") instanceof CodeyVersionTipActivity);
        // back returns the new top activity, which is the code panel that was under the tip.
        Activity panel = screens.back();
        assertTrue(panel instanceof PanelCodeActivity);
        assertEquals(WebUtils.getCodeUrl(), shadowOf((WVJBWebView) panel.findViewById(R.id.webView)).getLastLoadedUrl());
        byte[] code = {(byte) 0xf3, 0x01, 0x02};
        ((WVJBWebView) panel.findViewById(R.id.webView)).send("nativeSender",
                "{\"data\":\"" + Base64.encodeToString(code, Base64.NO_WRAP) + "\"}");
        screens.idle(100);
        List<String> frames = newFrames();
        // The bytes from the page reach the robot unchanged, as one frame.
        assertTrue(frames.toString(), frames.contains("f3 01 02"));
        // a report before the page knows the size changes nothing
        ((WVJBWebView) panel.findViewById(R.id.webView)).send("onUploadProgress", "{\"total\":0,\"uploaded\":0}");
        // A zero total is sent first, and the test goes on without any assertion about it before
        // the done report.
        screens.idle(100);
        // the page reports the upload done: the progress dialog shows success and closes
        ((WVJBWebView) panel.findViewById(R.id.webView)).send("onUploadProgress", "{\"total\":3,\"uploaded\":3}");
        screens.idle(1500);
        // Once the progress dialog has closed, tapping the image opens the version tip again, and
        // its detail button must lead to the download text.
        assertTrue(screens.tap("gif_image") instanceof CodeyVersionTipActivity);
        screens.tap("detailBtn");
        assertTrue(screens.texts().toString(), screens.texts().contains("Download mBlock 5"));
    }

    @Test
    public void wifiUpdateWalksTheExchange() throws Exception {
        // A sticky broadcast is also delivered to receivers registered later, so the update screen
        // sees Wi-Fi as enabled when it starts listening.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        // The two centre calls scroll the gallery step by step towards the update card before card
        // opens it.
        centre("Code");
        centre("Hello Codey");
        Activity page = card("Wi-Fi firmware update");
        assertTrue(page instanceof FirmwareUpdateActivity);
        // The loop polls at most 50 times, with 20 ms of real time and 20 ms of idle each time,
        // for the password field to exist. Without it, setText below would throw.
        for (int i = 0; i < 50 && page.findViewById(R.id.wifiPasswordEt) == null; i++) {
            Thread.sleep(20);
            screens.idle(20);
        }
        ((TextView) page.findViewById(R.id.wifiPasswordEt)).setText("secret");
        screens.tap("connectWifiBtn");
        screens.idle(1000);
        // one frame per step (several copies where earlier tests' screens still listen)
        List<String> steps = newFrames().stream().distinct().filter(f -> f.startsWith("f3")).collect(java.util.stream.Collectors.toList());
        assertEquals(steps.toString(), 6, steps.size());
        assertTrue(steps.get(1).startsWith("f3 00 0d 00 0f 01 02 01 01 07 73 65 63 72 65 74 00"));
        // Exactly six steps are expected: the second is checked by its prefix and the sixth in
        // full.
        assertEquals("f3 f6 03 00 0f 09 01 19 f4", steps.get(5));
        assertTrue(screens.texts().toString(), screens.texts().contains("Codey is updating its firmware over Wi-Fi"));
    }
}
