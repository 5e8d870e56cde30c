/*
 * Starts the app and connects the MotionBlock board, then walks the first-run flow, every robot
 * screen, the joystick, face drawing, servo faults and the drawer menus. The assertions check
 * frames logged by StandInRobot. Expected frames are written with frame(), which appends the
 * seven-bit sum and f9. hex() turns a logged frame back into bytes when its contents must be read
 * as text. Tests share one JVM, so dropTheLink closes the screens, clears both system properties
 * and disconnects MKRepository.
 */
package com.cyvizo.next;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cc.makeblock.makeblock.Screens;
import com.cyvizo.common.repository.MKRepository;
import com.cyvizo.next.ui.adjusting.AdjustingActivity;
import com.cyvizo.next.ui.footballer.FootballerActivity;
import com.cyvizo.next.ui.motionblocklist.MotionBlockListActivity;
import com.cyvizo.next.ui.offroadauto.OffRoadAutoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInRobot;

/** The motion-block first steps, robot screens and drawer menu from the app's start, against the stand-in MotionBlock. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NextRobotScreensTest {
    private final Screens screens = new Screens();

    @Before
    public void connectTheMotionBlock() throws Exception {
        System.setProperty(StandInRobot.BOARD_PROPERTY, "MotionBlock");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        screens.start();
        for (int i = 0; i < 9; i++) screens.swipe();
        screens.tap("MotionBlock");
        screens.tap("Agree");
        screens.tap("bluetooth");
        screens.idle(2000);
        screens.idle(2000);
    }

    @After
    public void dropTheLink() {
        // SERVO_FAULT_PROPERTY is cleared too, because servoFaultIsShownAndCleared sets it and a
        // system property would carry it into later tests.
        screens.close();
        System.clearProperty(StandInRobot.BOARD_PROPERTY);
        System.clearProperty(StandInRobot.SERVO_FAULT_PROPERTY);
        MKRepository.INSTANCE.disconnect();
        ShadowLooper.idleMainLooper();
    }

    private static boolean received(String frame) {
        // Looks for an exact match anywhere in the log, including frames sent before the test's
        // own actions.
        return StandInRobot.getInstance().getReceivedFrames().contains(frame);
    }

    private Activity open(Class<? extends Activity> type, Intent extras) throws Exception {
        screens.top().startActivity(extras.setClass(screens.top(), type));
        return screens.settle();
    }

    /** Job 2: a new user's first steps: video, intro, build (Unity), adjusting, its success dialog, the robot screen. */
    @Test
    public void firstStepsLeadToTheRobotScreen() throws Exception {
        screens.tap("Mechanical");
        screens.tap("Off-road car");
        screens.tap("backBtn");
        screens.tap("Start building");
        // Called by hand at the point where the Unity build would finish; settle() then reports
        // the adjusting screen that follows.
        com.cyvizo.unity.ui.next.NextBuildActivity.onUnityBuildCompleted();
        Activity adjusting = screens.settle();
        assertTrue(adjusting instanceof AdjustingActivity);
        assertTrue(screens.texts().contains("Tap the picture to set every servo of the Off-road car to its starting position"));
        ((View) adjusting.findViewById(R.id.adjustingIv).getParent()).performClick();
        // The picture is tapped through its parent view, and three seconds let the robot's reply
        // arrive and the success dialog show.
        screens.idle(3000);
        assertTrue(screens.texts().contains("Off-road car is built and adjusted."));
        assertTrue(screens.tap("Start playing") instanceof OffRoadAutoActivity);
        // Here frame(0x00, 0xff, 0x70, 0x01, 0x04, 0x06) sums to 0 + 255 + 112 + 1 + 4 + 6 = 378,
        // and 378 & 0x7f = 122 = 0x7a. It is the same frame everyRobotScreenSetsItsMode expects
        // for type 1, whose mode is 6.
        assertTrue(received("f8 00 ff 70 01 04 06 7a f9"));
        assertTrue(screens.back() instanceof MotionBlockListActivity);
        // On the second visit, tapping the robot in the list opens OffRoadAutoActivity directly,
        // without the video and build steps.
        assertTrue(screens.tap("Off-road car") instanceof OffRoadAutoActivity);
    }

    /** Job 3: each of the eleven robot screens opens and puts the robot in its mode. */
    @Test
    public void everyRobotScreenSetsItsMode() throws Exception {
        // Modes for types 1 to 10 in order; type 11 has no entry, so for it only the screen's
        // class is checked.
        int[] modes = {6, 7, 1, 8, 2, 4, 9, 5, 3, 10};
        for (int type = 1; type <= 11; type++) {
            // Each pass starts the screen from the current top activity.
            NextInstructionBuilder.startByType(screens.top(), type);
            Activity screen = screens.settle();
            assertTrue(screen.getClass().getName(), screen instanceof com.cyvizo.next.ui.NextActivity);
            screens.pause();
            screens.idle(1500);
            // modes[type - 1] maps a type to its mode byte; type 1 gives 6 and the frame shown in
            // firstStepsLeadToTheRobotScreen.
            if (type <= 10) assertTrue("type " + type, received(frame(0x00, 0xff, 0x70, 0x01, 0x04, modes[type - 1])));
            screens.back();
        }
    }

    /** Job 3: a held stick sends its position to the robot while held. */
    @Test
    public void heldStickDrivesTheRobot() throws Exception {
        Activity car = open(OffRoadAutoActivity.class, new Intent());
        screens.pause();
        View stick = car.findViewById(R.id.joystickIv);
        // c is half the stick's width and is used for both coordinates of the centre, so the move
        // to (c, 0) pushes to the top edge.
        float c = stick.getWidth() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        stick.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, c, c, 0));
        stick.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, c, 0, 0));
        // Runs five queued main-looper tasks while the stick is still held, which is when repeated
        // sends would be posted.
        for (int i = 0; i < 5; i++) shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        stick.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 520, android.view.MotionEvent.ACTION_UP, c, 0, 0));
        java.util.List<String> sticks = new java.util.ArrayList<>();
        for (String f : StandInRobot.getInstance().getReceivedFrames()) if (f.startsWith("f8 00 ff 70 00 06")) sticks.add(f);
        // The pattern matches a stick frame whose bytes after 06 are all 00, followed by one sum
        // byte, such as f8 00 ff 70 00 06 00 00 75 f9. At least one frame must therefore carry a
        // nonzero byte.
        assertTrue(sticks.toString(), sticks.stream().anyMatch(f -> !f.matches("f8 00 ff 70 00 06( 00)* [0-9a-f]{2} f9")));
    }

    /** Job 3: a face drawn on the robot's board is kept: reopening the robot sends it again. */
    @Test
    public void drawnFaceIsKeptAndSentOnReopening() throws Exception {
        // the boards are read and written off the main thread; the face is sent again 1.6 s after opening
        int seen = StandInRobot.getInstance().getReceivedFrames().size();
        open(OffRoadAutoActivity.class, new Intent());
        screens.pause();
        screens.idle(2000);
        screens.tap("artist");
        screens.draw("drawPanelView");
        screens.back();
        screens.pause();
        open(OffRoadAutoActivity.class, new Intent());
        screens.pause();
        screens.idle(2000);
        java.util.List<String> faces = new java.util.ArrayList<>();
        java.util.List<String> sent = StandInRobot.getInstance().getReceivedFrames();
        // Only frames after seen are read. Each is turned back into bytes and decoded as
        // ISO-8859-1, which maps every byte to one character, so script text inside a frame can be
        // searched.
        for (String f : sent.subList(seen, sent.size())) {
            String script = new String(hex(f), java.nio.charset.StandardCharsets.ISO_8859_1);
            // The kept text runs from face( to the first ) in the frame's text.
            if (script.contains("motionblock.face(")) faces.add(script.substring(script.indexOf("face("), script.indexOf(")") + 1));
        }
        // The first face found must start with the expected prefix, and the last must differ from
        // it, so reopening sends the drawn face rather than the first one.
        assertTrue(faces.get(0).startsWith("face('0000600f00f00f00f006"));
        assertNotEquals(faces.get(0), faces.get(faces.size() - 1));
    }

    @Test
    public void leavingBeforeTheFaceIsSentAgainIsSafe() throws Exception {
        // the face is sent again 1.6 s after opening; leaving after 1 s empties the screen's boards first
        open(OffRoadAutoActivity.class, new Intent());
        screens.pause();
        screens.back();
        screens.pause();
        screens.idle(1000);
        // Passes if, after a second of app time, the robot screen is no longer on top.
        assertFalse(screens.top() instanceof OffRoadAutoActivity);
    }

    /** Job 3: a servo fault the robot reports shows a dialog whose button clears it on the robot. */
    @Test
    public void servoFaultIsShownAndCleared() throws Exception {
        // Set before the screen opens so the robot reports a fault for 1-2; dropTheLink clears it.
        System.setProperty(StandInRobot.SERVO_FAULT_PROPERTY, "1-2");
        open(FootballerActivity.class, new Intent());
        screens.idle(1500);
        assertTrue(screens.texts().contains("Servo fault"));
        // The dialog's button is found by its label as written.
        screens.tap("清除故障");
        // 0x01 + 0x02 + 0x60 + 0x42 = 165, and 165 & 0x7f = 0x25, so the expected frame is f8 01
        // 02 60 42 25 f9.
        assertTrue(received(frame(0x01, 0x02, 0x60, 0x42)));
    }

    /** Job 4: the drawer menu's items open what they name. */
    @Test
    public void drawerMenuItemsOpenWhatTheyName() throws Exception {
        open(com.cyvizo.next.ui.arm.ArmActivity.class, new Intent());
        // Each pair is a menu label and the simple class name of the activity it must open, so
        // those classes need no reference here.
        String[][] items = {{"Strength", "ArmStrengthSettingActivity"}, {"Start building", "NextBuildActivity"}, {"Watch video", "VideoPlayActivity"}};
        for (String[] item : items) {
            screens.tap("next_more");
            screens.idle(1000);
            screens.save("target/next-menu.png");
            assertEquals(item[1], screens.tap(item[0]).getClass().getSimpleName());
            screens.back();
        }
        open(com.cyvizo.next.ui.gorilla.GorillaActivity.class, new Intent());
        screens.tap("next_more");
        screens.idle(1000);
        screens.save("target/next-menu.png");
        Activity gorilla = screens.tap("Action edit");
        // Action edit on the gorilla screen must put an ActionEditFragment in the content
        // container of the activity it returns.
        assertTrue(((androidx.fragment.app.FragmentActivity) gorilla).getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof com.cyvizo.next.ui.actionedit.ActionEditFragment);
        // the demonstrator's menu button takes a finger's touch (nothing lies over it)
        View more = open(com.cyvizo.next.ui.demonstrator.DemonstratorActivity.class, new Intent()).findViewById(R.id.next_more);
        int[] at = new int[2];
        more.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // Down and up go to the root view at the button's centre in window coordinates, so
            // whichever view lies topmost there gets them, unlike performClick, which always
            // reaches the button.
            more.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, at[0] + more.getWidth() / 2f, at[1] + more.getHeight() / 2f, 0));
        }
        screens.idle(1000);
        screens.save("target/next-menu.png");
        assertEquals("UploadCodeActivity", screens.tap("Upload code").getClass().getSimpleName());
    }

    /** An F8 frame as the stand-in robot logs it: F8, the bytes, their 7-bit sum, F9. */
    private static String frame(int... body) {
        StringBuilder out = new StringBuilder("f8");
        int sum = 0;
        for (int b : body) {
            out.append(String.format(" %02x", b));
            sum += b;
        }
        // For example, frame(0x01, 0x02, 0x60, 0x42) sums to 165, and 165 & 0x7f = 37, written 25;
        // %02x gives the lowercase two-digit form the log uses.
        return out.append(String.format(" %02x f9", sum & 0x7f)).toString();
    }

    private static byte[] hex(String frame) {
        String[] parts = frame.split(" ");
        byte[] out = new byte[parts.length];
        // Each space-separated pair is read in base 16 and cast, so f8 becomes the byte -8.
        for (int i = 0; i < parts.length; i++) out[i] = (byte) Integer.parseInt(parts[i], 16);
        return out;
    }
}
