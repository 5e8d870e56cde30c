/*
 * Drives the app from its start to a connected MotionBlock board, then works the editing screens
 * and checks the frames StandInRobot logs as received. Each test opens its screen on top of the
 * connected app and acts through Screens taps or direct view calls. It then compares the robot's
 * frame log with instructions built by NextInstruction and formatted by hex(). The frame log and
 * the MKRepository link outlive a single action, so tests count a frame before acting and compare
 * afterwards. await() and tapWhenShown() pace work that finishes on other threads or after timers.
 */
package com.cyvizo.next;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cc.makeblock.makeblock.Screens;
import cc.makeblock.makeblock.engine.utils.AssetUtil;
import com.cyvizo.common.repository.MKRepository;
import com.cyvizo.next.bean.NextWidget;
import com.cyvizo.next.instruction.NextInstruction;
import com.cyvizo.next.ui.arm.ArmActivity;
import com.cyvizo.next.ui.arm.WritingActivity;
import com.cyvizo.next.ui.create.SelectCoverActivity;
import com.cyvizo.next.ui.create.SelectPlayTypeActivity;
import com.cyvizo.next.ui.diycontrol.DiyControlActivity;
import com.cyvizo.next.ui.diycontrol.DiyControlViewModel;
import com.cyvizo.next.ui.diycontrol.SelectWidgetActivity;
import com.cyvizo.next.ui.gorilla.GorillaActivity;
import com.cyvizo.next.ui.recording.RecordingActivity;
import com.cyvizo.next.ui.strengthsetting.ArmStrengthSettingActivity;
import com.cyvizo.next.ui.uploadcode.UploadCodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import ml.xuexin.bleconsultant.tool.BleLog;
import standin.StandInRobot;

/** MotionBlock's editing jobs (recording, DIY panel, writing, strength, upload) against the stand-in MotionBlock. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NextEditJobsTest {
    /**
     * Used to start the app, tap views by label, idle the looper, read the visible texts and
     * return the activity left on top.
     */
    private final Screens screens = new Screens();
    /**
     * Its received-frame log accumulates, so tests count a frame before an action and compare
     * afterwards rather than only checking that it is present.
     */
    private final StandInRobot robot = StandInRobot.getInstance();

    @Before
    public void connectTheMotionBlock() throws Exception {
        // Set before the app starts so StandInRobot acts as the MotionBlock board from the first
        // scan; dropTheLink clears it because system properties last for the whole JVM.
        System.setProperty(StandInRobot.BOARD_PROPERTY, "MotionBlock");
        // Granted on the shadow application up front so location and Bluetooth permission checks
        // pass while scanning and connecting, with no permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        screens.start();
        for (int i = 0; i < 9; i++) screens.swipe();
        screens.tap("MotionBlock");
        // The agreement dialog can appear a little late, so this tap retries where a plain tap
        // would fail at once.
        tapWhenShown("Agree");
        screens.tap("bluetooth");
        // The two idles give the connection and its first exchanges four seconds of app time
        // before a test begins.
        screens.idle(2000);
        screens.idle(2000);
    }

    @After
    public void dropTheLink() {
        System.clearProperty(StandInRobot.BOARD_PROPERTY);
        // MKRepository is a singleton, so the link is dropped here to keep the next test's setup
        // from finding a board already connected; idling the main looper then runs whatever the
        // disconnect posted.
        MKRepository.INSTANCE.disconnect();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Formats instruction bytes through BleLog.parseByte and trims them, so a built frame can be
     * compared as text with the entries of getReceivedFrames().
     */
    private static String hex(byte[] bytes) {
        return BleLog.parseByte(bytes).trim();
    }

    /**
     * Counts exact matches, so each repeated send of the same frame adds one.
     */
    private int count(String frame) {
        int n = 0;
        for (String f : robot.getReceivedFrames()) if (f.equals(frame)) n++;
        return n;
    }

    /**
     * Counts frames whose text starts with prefix, for checks where only the leading bytes of a
     * frame are fixed.
     */
    private int countStarting(String prefix) {
        int n = 0;
        for (String f : robot.getReceivedFrames()) if (f.startsWith(prefix)) n++;
        return n;
    }

    /** Lets real and app time pass (timers on io threads, Room) until done() or the time is up. */
    private void await(long ms, java.util.function.BooleanSupplier done) throws Exception {
        // The deadline is wall-clock time, while each pass also advances app time by 100 ms, so
        // real threads and the looper both make progress. done is checked before each pass, so a
        // condition that is already true returns at once. A supplier of false makes this a plain
        // pause of ms.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            Thread.sleep(100);
            screens.idle(100);
        }
    }

    /** Taps target once it shows (lists filled from Room or timers show it a little later). */
    private Activity tapWhenShown(String target) throws Exception {
        // A missing target makes Screens.tap throw IllegalArgumentException. Each miss waits about
        // 200 ms, and the 31st miss rethrows, so a target has roughly six seconds to appear.
        for (int i = 0; ; i++) {
            try {
                return screens.tap(target);
            } catch (IllegalArgumentException e) {
                if (i == 30) throw e;
                await(200, () -> false);
            }
        }
    }

    private Activity open(Class<? extends Activity> type) throws Exception {
        // Starts the activity from the current top one and returns the top activity that settle()
        // reports, which the tests then check with assertOn.
        screens.top().startActivity(new Intent(screens.top(), type));
        return screens.settle();
    }

    private Activity menu(String item) throws Exception {
        // The menu opens from the next_more button and gets a second of app time to show; the
        // screenshot in target/ records what was on screen.
        screens.tap("next_more");
        screens.idle(1000);
        screens.save("target/next-menu-" + item + ".png");
        try {
            return screens.tap(item);
        } catch (IllegalArgumentException e) {
            throw new AssertionError(item + " not in " + screens.texts() + " " + org.robolectric.shadows.ShadowDialog.getLatestDialog(), e);
        }
    }

    private void assertOn(Class<?> type, Activity top) throws Exception {
        // Compares the exact class, not a subtype, and puts the visible texts in the failure
        // message.
        assertEquals(type.getName() + " " + screens.texts(), type, top.getClass());
    }

    /** Job 1: record a servo position, save it, and play it from the Gorilla's circle skill menu. */
    @Test
    public void recordingIsSavedAndPlaysFromTheCircleMenu() throws Exception {
        GorillaActivity gorilla = (GorillaActivity) open(GorillaActivity.class);
        menu("Action edit");
        // addV only shows once its list has filled, so tapWhenShown waits for it; the tap must
        // lead to RecordingActivity.
        assertOn(RecordingActivity.class, tapWhenShown("addV"));
        // The same 1, 1 and 45 appear in the servoRunByAngleAndTime frame expected below, so the
        // position set here is what must be played back.
        robot.turnServo(1, 1, 45);
        screens.idle(1500);
        // The condition is always false, so this waits the full three seconds and the recording
        // can be saved before leaving.
        await(3000, () -> false);
        assertOn(GorillaActivity.class, screens.back());
        RecyclerView circle = gorilla.findViewById(R.id.menuRecyclerView);
        // The circle menu fills asynchronously; four items are expected once the new recording is
        // listed, and position 3, the last of them, is clicked below.
        await(5000, () -> circle.getAdapter().getItemCount() == 4);
        assertEquals(4, circle.getAdapter().getItemCount());
        String played = hex(NextInstruction.Companion.servoRunByAngleAndTime(1, 1, 45f, (short) 1000).toBytes());
        // Taken before the click so frames already logged do not count; the click must add exactly
        // one.
        int before = count(played);
        circle.findViewHolderForAdapterPosition(3).itemView.performClick();
        await(2000, () -> count(played) > before);
        assertEquals(before + 1, count(played));
    }

    /** Job 2: cover, control panel, a button bound to a recording; in run mode it moves the servo. */
    @Test
    public void diyPanelButtonRunsItsRecording() throws Exception {
        open(SelectCoverActivity.class);
        // After the bigHandIv cover, each tap must land on the next step: play type, widget
        // choice, recording, then back to the DIY control panel.
        screens.tap("bigHandIv");
        assertOn(SelectPlayTypeActivity.class, screens.tap("nextBtn"));
        assertOn(SelectWidgetActivity.class, screens.tap("controlIv"));
        assertOn(RecordingActivity.class, screens.tap("buttonIv"));
        // The expected servoController frame below repeats 2, 1 and this 30 in both of its last
        // two arguments.
        robot.turnServo(2, 1, 30);
        await(3000, () -> false);
        assertOn(DiyControlActivity.class, screens.back());
        screens.tap("addButton");
        screens.save("target/next-diy-panel.png");
        // Taps the new Button widget; the frame of its recording must then reach the robot at
        // least once within two seconds.
        screens.tap("Button");
        String step = hex(NextInstruction.Companion.servoController(2, 1, (short) 30, (short) 30).toBytes());
        await(2000, () -> count(step) > 0);
        assertTrue(robot.getReceivedFrames().toString(), count(step) > 0);
    }

    /** After the panel screen turns, switching to run mode reaches the new screen: its panel lets the widgets take touches. */
    @Test
    public void diyPanelTurnedTalksToTheNewScreen() throws Exception {
        // Built directly with a cp id of -1 rather than through the home flow. setup() brings it
        // to resumed, and recreate() replaces it with a new instance, as a configuration change
        // does.
        org.robolectric.android.controller.ActivityController<DiyControlActivity> turned = org.robolectric.Robolectric
                .buildActivity(DiyControlActivity.class, new Intent().putExtra(DiyControlActivity.EXTRA_CP_ID, -1)).setup();
        turned.recreate();
        // get() after recreate() returns the new instance. The ViewModel it obtains survives
        // recreation, so toggleMode() changes the state the recreated screen uses.
        DiyControlActivity screen = turned.get();
        new androidx.lifecycle.ViewModelProvider(screen).get(DiyControlViewModel.class).toggleMode();
        // Looks the binding up from a view of the recreated screen, so the panel checked is the
        // one the new instance shows; the down event is at (1, 1) with time 0.
        com.cyvizo.next.binding.DiyControlActivityBinding binding = androidx.databinding.DataBindingUtil.findBinding(screen.findViewById(R.id.addButton));
        assertFalse(binding.panelLayout.onInterceptTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0)));
    }

    /** Job 2: the DIY slider and joystick setting pages show a control for each servo of the robot. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-mdpi")
    public void settingPagesShowEachServo() throws Exception {
        // Runs on the 1280 by 800 dp mdpi screen set by the Config qualifiers. Both pages go
        // through the same check and are closed with back() so the next one opens from the same
        // place.
        for (Class<? extends Activity> page : Arrays.asList(com.cyvizo.next.ui.diycontrol.CircleSliderSettingActivity.class,
                com.cyvizo.next.ui.diycontrol.JoyStickSettingActivity.class)) {
            open(page);
            // The wait ends when 2-1 shows; after that, all of 1-1, 1-2 and 2-1 must be present.
            await(5000, () -> screens.texts().contains("2-1"));
            assertTrue(screens.texts().toString(), screens.texts().containsAll(Arrays.asList("1-1", "1-2", "2-1")));
            screens.back();
        }
    }

    /** Job 3: the arm's writing page: the word MAKE goes out point by point, each after the arm's 2D. */
    @Test
    public void writtenWordBecomesPathFrames() throws Exception {
        open(ArmActivity.class);
        // writing_btn on the arm screen must open WritingActivity; adjustingIv, the word MAKE and
        // startButton are then tapped in that order.
        assertOn(WritingActivity.class, screens.tap("writing_btn"));
        screens.tap("adjustingIv");
        screens.tap("MAKE");
        screens.tap("startButton");
        // The writeUp(80, 15) frame is counted before starting, and a new one must arrive within
        // 15 seconds.
        String home = hex(NextInstruction.Companion.writeUp(80f, 15f).toBytes());
        int before = count(home);
        await(15000, () -> count(home) > before);
        assertTrue(robot.getReceivedFrames().toString(), count(home) > before);
        // Only prefixes are fixed here: at least one frame must start with the first, and more
        // than one must start with the second.
        assertTrue(countStarting("f8 00 ff 70 01 29") > 0);
        assertTrue(countStarting("f8 00 ff 70 01 28") > 1);
    }

    /** Job 4: the arm's strength page stores the step and sends the strength. */
    @Test
    public void strengthIsStoredAndSent() throws Exception {
        open(ArmActivity.class);
        Activity page = menu("Strength");
        assertOn(ArmStrengthSettingActivity.class, page);
        View stepper = page.findViewById(R.id.stepperSeekBar);
        long now = SystemClock.uptimeMillis();
        // The release is dispatched straight to stepperSeekBar at x 0, y 1, without a preceding
        // down event.
        stepper.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 1f, 0));
        // The assertions pair the sent armStrength(200) with a stored step of 0; reading with a
        // default of 1 makes a missing key fail as well.
        assertTrue(robot.getReceivedFrames().contains(hex(NextInstruction.Companion.armStrength(200).toBytes())));
        assertEquals(0, page.getSharedPreferences("makeblock_preferences", 0).getInt("next_arm_strength", 1));
    }

    /** Job 5: the demonstrator's menu uploads the teach script; the robot ends up with the whole file. */
    @Test
    public void uploadSendsTheScriptToTheRobot() throws Exception {
        // Opened directly with from set to 1 instead of through the menu; tapping adjustingIv then
        // starts the upload.
        screens.top().startActivity(new Intent(screens.top(), UploadCodeActivity.class).putExtra("from", 1));
        Activity upload = screens.settle();
        assertOn(UploadCodeActivity.class, upload);
        screens.tap("adjustingIv");
        // The page finishing is taken as the end of the upload, but the wait does not assert; the
        // byte comparison below decides the test.
        await(5000, upload::isFinishing);
        assertArrayEquals(AssetUtil.Companion.readAssetBytes(upload, "teachscript/arm_demon_control.py"), robot.getMotionBlockFile());
    }

    /** Rule: a DIY joystick direction set to reverse (-1) turns its servo the other way. */
    @Test
    public void joystickReverseSendsANegativeSpeed() throws Exception {
        // Each call on this proxy view returns null and does nothing else, so the model runs
        // without a screen.
        DiyControlViewModel.DiyControlView view = (DiyControlViewModel.DiyControlView) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{DiyControlViewModel.DiyControlView.class}, (proxy, method, args) -> null);
        NextWidget stick = new NextWidget();
        // The only direction set is top, with status -1, port 2 and address 1.
        stick.data = "{\"top\":[{\"status\":-1,\"port\":2,\"address\":1}]}";
        DiyControlViewModel model = new DiyControlViewModel(view, -1);
        // pushed right, where the widget drives no servo: nothing to send
        model.handleJoystickTrigger(stick, 0, 0.5f);
        // A push of 0.5 at angle 90 is expected to reach the top entry; its frame carries speed
        // -30, negative because the status is -1.
        model.handleJoystickTrigger(stick, 90, 0.5f);
        assertTrue(robot.getReceivedFrames().contains(hex(NextInstruction.Companion.servoSpeedController(2, 1, (short) -30).toBytes())));
    }
}
