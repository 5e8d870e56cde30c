package com.cyvizo.mbotseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import cc.makeblock.makeblock.Screens;
import com.cyvizo.common.repository.MKRepository;
import com.cyvizo.common.service.MBotSeriesService;
import com.cyvizo.mbotseries.ui.avoid.AvoidActivity;
import com.cyvizo.mbotseries.ui.controllist.ControlListActivity;
import com.cyvizo.mbotseries.ui.expand.ExpandListActivity;
import com.cyvizo.servicelib.ServiceLocator;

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

/** The mBot-series jobs from the app's start, against the stand-in robot. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
public class MBotSeriesJobsTest {
    private final Screens screens = new Screens();
    private int mark;

    @Before
    public void allow() {
        // Audio is granted along with location and Bluetooth, for the voice control screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void dropTheLink() {
        System.clearProperty(StandInRobot.BOARD_PROPERTY);
        System.clearProperty("standin.speech");
        MKRepository.INSTANCE.disconnect();
        ShadowLooper.idleMainLooper();
    }

    /** Picks the board, connects the stand-in robot as that board and returns home. */
    private void connect(String board, String picker) throws Exception {
        System.setProperty(StandInRobot.BOARD_PROPERTY, board);
        screens.start();
        screens.swipe();
        screens.swipe();
        screens.swipe();
        screens.tap(picker);
        screens.tap("Agree");
        screens.tap("bluetooth");
        screens.idle(2000);
        screens.idle(2000);
        // Reset to 0, so the first frames() call returns the log from its first entry, greeting
        // included.
        mark = 0;
    }

    /** Taps and lets the next screen lay out. */
    private Activity open(String target) throws Exception {
        screens.tap(target);
        // The result of idle is returned, so callers can check which activity the tap opened.
        return screens.idle(500);
    }

    /** Frames received since the last call. */
    private List<String> frames() {
        List<String> all = StandInRobot.getInstance().getReceivedFrames();
        // Math.min keeps the start in range when the log holds fewer entries than mark.
        List<String> recent = all.subList(Math.min(mark, all.size()), all.size());
        mark = all.size();
        return recent;
    }

    @Test
    public void homeGalleryShowsTheCardsAndGreetsTheMBot2() throws Exception {
        connect("mBot Neo", "mBot2");
        screens.idle(500);
        assertTrue(screens.texts().containsAll(java.util.Arrays.asList("Official projects", "Build", "Wi-Fi setting")));
        // An F3/F4 frame: f6 is f3 + 03 + 00 over the head, and 0e is 0d + 00 + 01 over the three
        // body bytes.
        assertTrue(frames().contains("f3 f6 03 00 0d 00 01 0e f4"));
    }

    @Test
    public void officialAndExpandListsOpenFromTheCards() throws Exception {
        connect("mbot", "mBot");
        assertEquals(ControlListActivity.class, open("Official projects").getClass());
        assertTrue(screens.texts().containsAll(java.util.Arrays.asList("Drive", "Draw and run", "Musician", "Voice control")));
        // A card's cover loads, scaled to cover its picture (the placeholder is smaller).
        screens.pause();
        // The first child of the list's first card is taken as its cover image.
        android.view.ViewGroup card = (android.view.ViewGroup) ((android.view.ViewGroup) screens.top().findViewById(cc.makeblock.makeblock.R.id.recyclerView)).getChildAt(0);
        android.widget.ImageView cover = (android.widget.ImageView) card.getChildAt(0);
        assertTrue(cover.getDrawable().getIntrinsicWidth() >= cover.getWidth());
        screens.back();
        screens.idle(500);
        screens.swipe();
        assertEquals(ExpandListActivity.class, open("Expand").getClass());
        assertTrue(screens.texts().contains("Dancing Cat"));
    }

    @Test
    public void driveScreenSendsBuzzerLightAndFace() throws Exception {
        connect("mbot", "mBot");
        open("Official projects");
        open("Drive");
        // Throws away the frames sent while the drive screen opened.
        frames();
        screens.tap("buzzerImage");
        screens.tap("lightImage");
        // Buzzer is 523 Hz (0b 02) for 250 ms (fa 00). Light is 100, 100, 100 (64 64 64), after
        // the same 07 02 00 as setOnBoardLed's frame.
        assertEquals(java.util.Arrays.asList("ff 55 07 00 02 22 0b 02 fa 00", "ff 55 09 00 02 08 07 02 00 64 64 64"), frames());
        screens.pause(); // the saved faces load off the main thread
        screens.tap("drawBoardBtn");
        // Throws away frames from opening the face board, so only the drawing's frames are
        // checked.
        frames();
        screens.draw("drawPanelView");
        // each stroke of a V drawn on the face board sends the whole 16 x 8 face
        List<String> drawn = frames();
        // Each frame starts like showFace's frame in FrameRulesTest, and the list must not be
        // empty.
        assertTrue(drawn.toString(), !drawn.isEmpty() && drawn.stream().allMatch(f -> f.startsWith("ff 55 17 00 02 29 01 02")));
    }

    @Test
    public void drawnPathDrivesAndPauseStopsIt() throws Exception {
        connect("mbot", "mBot");
        open("Official projects");
        open("Draw and run");
        screens.draw("pathMap");
        // Frames sent while drawing are thrown away, so only play's frames follow.
        frames();
        screens.tap("playImage");
        screens.idle(1000);
        List<String> run = frames();
        // Within a second the run reaches its straight leg, -200 and 200 for the two wheels.
        assertTrue(run.toString(), run.contains("ff 55 07 00 02 05 38 ff c8 00"));
        screens.tap("pauseImage");
        // Pausing sends exactly one all-zero speed frame.
        assertEquals(java.util.Collections.singletonList("ff 55 07 00 02 05 00 00 00 00"), frames());
    }

    /** A single tap draws one point: play sends nothing and stays ready (mBot), or ends at once (mBot2, off the main thread). */
    @Test
    public void aTappedPathIsNotPlayed() throws Exception {
        connect("mbot", "mBot");
        open("Official projects");
        open("Draw and run");
        screens.press("pathMap");
        frames();
        screens.tap("playImage");
        screens.idle(1000);
        // A one-point path gives no moves, so the robot receives nothing.
        assertTrue(frames().isEmpty());
    }

    @Test
    public void aTappedPathIsNotPlayedOnTheMBot2() throws Exception {
        connect("mBot Neo", "mBot2");
        open("Official projects");
        open("Draw and run");
        screens.press("pathMap");
        screens.tap("playImage");
        screens.pause();
        // After the mBot2 run, the play button must still be visible.
        assertEquals(android.view.View.VISIBLE, screens.top().findViewById(R.id.playImage).getVisibility());
    }

    @Test
    public void musicPadPlaysASongAndAKey() throws Exception {
        connect("mbot", "mBot");
        open("Official projects");
        open("Musician");
        frames();
        screens.tap("Little Stars");
        screens.idle(400);
        // Little Stars begins with two C5 notes, 523 Hz for 300 ms (2c 01), and both go out within
        // 400 ms.
        assertEquals(java.util.Arrays.asList("ff 55 07 00 02 22 0b 02 2c 01", "ff 55 07 00 02 22 0b 02 2c 01"), frames());
        screens.press("musicKeys");
        // The key press plays 988 Hz (0x03dc) for 250 ms.
        assertEquals(java.util.Collections.singletonList("ff 55 07 00 02 22 dc 03 fa 00"), frames());
    }

    /** Holds the voice button of the board's voice control while speech is heard; the texts shown then. */
    private List<String> speak(String board, String picker, String speech) throws Exception {
        System.setProperty("standin.speech", speech);
        connect(board, picker);
        open("Official projects");
        open("Voice control");
        // Throws away frames from opening the screen, so the caller's frames() sees only what the
        // speech triggered.
        frames();
        screens.press("speaker_button");
        return screens.texts();
    }

    @Test
    public void voiceControlDrivesOnAWordItKnows() throws Exception {
        assertTrue(speak("mbot", "mBot", "go forward please").contains("go forward please"));
        // -255 then 255: since the mBot negates the left speed, both wheels go forward at 255.
        assertTrue(frames().contains("ff 55 07 00 02 05 01 ff ff 00"));
    }

    /** "dance" dances on the Ranger as on the other robots: half a second in, it turns the other way. */
    @Test
    public void rangerDancesOnTheWordDance() throws Exception {
        speak("ranger", "mBot Ranger", "dance");
        // 600 ms is past the half-second mark where the dance turns the other way.
        screens.idle(600);
        List<String> moves = frames();
        assertTrue(moves.toString(), moves.size() >= 2 && !moves.get(0).equals(moves.get(1)));
    }

    @Test
    public void mBot2VoiceShowsWhatItHeardOnceListeningStops() throws Exception {
        List<String> texts = speak("mBot Neo", "mBot2", "go forward");
        assertTrue(texts.contains("go forward"));
        // Once listening stops, the prompt is gone and the heard text is shown.
        assertFalse(texts.contains("Listening…"));
    }

    @Test
    public void obstacleAvoidanceStartsAndStopsTheMode() throws Exception {
        connect("ranger", "mBot Ranger");
        open("Official projects");
        assertEquals(AvoidActivity.class, open("Obstacle avoidance").getClass());
        frames();
        screens.tap("startImage");
        screens.tap("stopImage");
        // Start and stop set Ranger mode 1 then 0, in the same 3c 11 layout as setMode.
        assertEquals(java.util.Arrays.asList("ff 55 05 00 02 3c 11 01", "ff 55 05 00 02 3c 11 00"), frames());
    }

    @Test
    public void wifiSetUpSendsTheConnectScript() throws Exception {
        connect("mBot Neo", "mBot2");
        screens.swipe();
        open("Wi-Fi setting");
        open("Start");
        screens.type("wifiEt", "HomeNet");
        screens.type("pwdEt", "secret");
        frames();
        screens.tap("settingBtn");
        // Only the first frame after the tap is checked; it holds the script text.
        String frame = frames().get(0);
        // hex turns the logged text back into bytes, which are then read as a string to find the
        // connect call with the typed SSID and password.
        assertTrue(frame, new String(hex(frame)).contains("cyberpi.wifi.connect(\"HomeNet\", \"secret\")"));
    }

    @Test
    public void mBotIsGreetedAndTheServiceDrivesTheRanger() throws Exception {
        connect("mbot", "mBot");
        // On connecting, the mBot receives an LED frame with 00 00 ff as its last three bytes.
        assertTrue(frames().contains("ff 55 09 00 02 08 07 02 00 00 00 ff"));
        MBotSeriesService service = ServiceLocator.INSTANCE.getService(MBotSeriesService.class);
        service.rangerDummyJoystick2((short) 90, (short) 100);
        service.setRangerMode(1);
        assertEquals(1, service.rangerMode());
        // The joystick frame carries 90 (5a 00) and 100 (64 00) as little-endian shorts after 34
        // 00. The mode frame matches obstacle avoidance's start frame.
        assertEquals(java.util.Arrays.asList("ff 55 08 00 02 34 00 5a 00 64 00", "ff 55 05 00 02 3c 11 01"), frames());
    }

    private static byte[] hex(String frame) {
        // Reverses the frame log's format: each space-split pair is parsed as base 16 and narrowed
        // to a byte, so ff becomes -1.
        String[] parts = frame.split(" ");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) bytes[i] = (byte) Integer.parseInt(parts[i], 16);
        return bytes;
    }
}
