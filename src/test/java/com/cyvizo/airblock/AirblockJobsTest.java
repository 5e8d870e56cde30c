/*
 * Drives the app through Robolectric from its first screen with one Screens helper per test,
 * choosing the "Airblock" card after five gallery swipes, and checks the frames that StandInRobot
 * records as received. Before each test, location and Bluetooth permissions are granted so the
 * connection flow can go ahead. After each test, the board property is cleared, MKRepository is
 * disconnected and the main looper is idled. connectAirblock sets the board property and then runs
 * pick and the Bluetooth tap, and connectUpdatedAirblock adds the firmware-update confirmation on
 * top of that. Assertions compare frames, which are space-separated lowercase hex strings, with
 * on-screen texts and with the activity on top.
 */
package com.cyvizo.airblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import cc.makeblock.makeblock.Screens;
import cc.makeblock.makeblock.scene.create.CreateActivity;
import cc.makeblock.makeblock.scene.laboratory.LaboratoryActivity;
import com.cyvizo.airblock.instruction.AirBlock;
import com.cyvizo.airblock.ui.controllist.ControlListActivity;
import com.cyvizo.airblock.ui.drone.DronePlaygroundActivity;
import com.cyvizo.airblock.ui.guide.GuideEntryActivity;
import com.cyvizo.common.repository.MKRepository;
import com.cyvizo.common.response.ResponseListener;
import com.cyvizo.common.response.ResponseManager;
import com.cyvizo.common.service.AirBlockService;
import com.cyvizo.connect.ui.init.InitiatingDeviceActivity;
import com.cyvizo.servicelib.ServiceLocator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import kotlin.Unit;
import standin.StandInRobot;

/** The Airblock jobs from the app's start, against the stand-in robot set to an Airblock. */
@RunWith(RobolectricTestRunner.class)
public class AirblockJobsTest {
    /**
     * JUnit builds a new test object for each test method, so each test drives a fresh Screens
     * instance.
     */
    private final Screens screens = new Screens();

    @Before
    public void allowBluetooth() {
        // The permissions are granted on the shadow application before anything starts, so the
        // app's permission checks see them as held when the Bluetooth step runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
    }

    @After
    public void dropTheLink() {
        // Clearing the board property keeps one test's board choice from reaching the next test,
        // which sets its own property before connecting if it needs one.
        System.clearProperty(StandInRobot.BOARD_PROPERTY);
        MKRepository.INSTANCE.disconnect();
        // Idling runs whatever the disconnect posted to the main looper, so the next test does not
        // start with pending callbacks from this link.
        ShadowLooper.idleMainLooper();
    }

    /**
     * The number of swipes depends on where the wanted card sits in the start gallery: with 5
     * swipes the "Airblock" card can be tapped. Each call restarts the app from its first screen,
     * then accepts the "Agree" prompt and idles 500 ms.
     */
    private void pick(String board, int swipes) throws Exception {
        screens.start();
        for (int i = 0; i < swipes; i++) {
            screens.swipe();
        }
        screens.tap(board);
        screens.tap("Agree");
        screens.idle(500);
    }

    private void connectAirblock() throws Exception {
        // The property has to be set before the "bluetooth" tap, because that tap is what makes
        // the connection to StandInRobot.
        System.setProperty(StandInRobot.BOARD_PROPERTY, "airblock");
        pick("Airblock", 5);
        screens.tap("bluetooth");
        // The two 2000 ms idles give the scan and connection 4 simulated seconds in all before any
        // test looks at the screen.
        screens.idle(2000);
        screens.idle(2000);
    }

    /** Connects the Airblock; the firmware update that the app asks for first is confirmed and runs. */
    private void connectUpdatedAirblock() throws Exception {
        connectAirblock();
        screens.pause();
        // the stand-in's firmware is old until a test has updated it
        if (screens.texts().contains("OK")) {
            screens.tap("OK");
            // Four rounds of pause plus a 2000 ms idle, about 8 simulated seconds, let the
            // confirmed update run through before the caller continues.
            for (int i = 0; i < 4; i++) {
                screens.pause();
                screens.idle(2000);
            }
        }
    }

    private List<String> frames() {
        // The list is held by the robot singleton and keeps growing across tests, so tests either
        // take a size before an action and look at the sublist after it, or read the last entry.
        return StandInRobot.getInstance().getReceivedFrames();
    }

    @Test
    public void homeGalleriesShowTheirCards() throws Exception {
        // No connection is needed here: the galleries are checked right after the board is picked,
        // and two more swipes bring the "Guides" card into view.
        pick("Airblock", 5);
        assertTrue(screens.texts().contains("Official projects"));
        screens.swipe();
        screens.swipe();
        assertTrue(screens.texts().contains("Guides"));
    }

    @Test
    public void dronePlaygroundStartsRunsAndFollowsTheStatus() throws Exception {
        connectUpdatedAirblock();
        screens.tap("Official projects");
        // tap returns the activity that is on top afterwards, so the instanceof check proves the
        // tap opened the playground.
        assertTrue(screens.tap("Air mode") instanceof DronePlaygroundActivity);
        screens.idle(500);
        List<String> start = frames();
        // containsAll ignores order and any other frames, so this checks only that each of the
        // four start frames was sent at some point.
        assertTrue(start.containsAll(List.of("f0 01 5f 43 00 23 f7", "f0 ff 10 00 0f f7", "f0 01 5f 43 01 24 f7", "f0 01 5f 0e 02 70 f7")));
        // the robot's status said "on": the switch now stops it
        screens.tap("powerSwitch");
        screens.idle(200);
        // Each switch tap is judged by the last frame received: the first tap must send the same
        // frame as the first start frame, and the second tap the third.
        assertEquals("f0 01 5f 43 00 23 f7", frames().get(frames().size() - 1));
        screens.tap("powerSwitch");
        screens.idle(200);
        assertEquals("f0 01 5f 43 01 24 f7", frames().get(frames().size() - 1));
    }

    /** The list of official projects offers no reconnect when the link drops. */
    @Test
    public void controlListStaysQuietWhenTheLinkDrops() throws Exception {
        connectUpdatedAirblock();
        assertTrue(screens.tap("Official projects") instanceof ControlListActivity);
        // The link is dropped from the app's side through the repository, not by the robot, and no
        // reconnect text may then appear.
        MKRepository.INSTANCE.disconnect();
        screens.idle(200);
        assertFalse(screens.texts().contains("Bluetooth disconnected"));
    }

    /** My projects, New project, Drone: the laboratory in drone form, its widget sends Airblock frames; the project comes back in the list. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-mdpi")
    public void newDroneProjectDrivesTheAirblockAndComesBackInTheList() throws Exception {
        connectUpdatedAirblock();
        // The loop taps at most twice and stops as soon as CreateActivity is on top, so a first
        // tap that does not open it is retried once.
        for (int i = 0; i < 2 && !(screens.top() instanceof CreateActivity); i++) {
            screens.tap("My projects");
            screens.idle(1000);
        }
        screens.tap("New project");
        String droneForm = "f0 01 5f 0e 02 70 f7";
        // Taking the size first limits the check to frames sent while the drone form opens, not
        // frames left from connecting.
        int before = frames().size();
        assertTrue(screens.tap("Drone") instanceof LaboratoryActivity);
        assertTrue(frames().subList(before, frames().size()).contains(droneForm));
        screens.press("panel_view");
        screens.tap("Land");
        screens.tap("Add");
        screens.tap("mode_icon");
        before = frames().size();
        screens.tap("Land");
        // Comparing the whole sublist with a one-element list requires exactly one frame for the
        // Land tap, with nothing sent before or after it.
        assertEquals(List.of("f0 01 5f 0b 05 70 f7"), frames().subList(before, frames().size()));
        screens.back();
        before = frames().size();
        assertTrue(screens.tap("bottomBg") instanceof LaboratoryActivity);
        // A real sleep comes before the looper idle, because idling advances only Robolectric's
        // main-looper clock.
        Thread.sleep(300);
        screens.idle(500);
        assertTrue(screens.texts().contains("Land"));
        assertTrue(frames().subList(before, frames().size()).contains(droneForm));
    }

    @Test
    public void calibrationSendsBoardThenGyroscope() throws Exception {
        connectUpdatedAirblock();
        screens.tap("Official projects");
        screens.tap("Air mode");
        // the settings menu starts closed; the settings button opens it
        assertFalse(screens.texts().contains("Calibrate"));
        screens.tap("settingsButton");
        screens.tap("Calibrate");
        // The calibration confirm lives in a dialog, so its start button is clicked directly on
        // the latest dialog rather than through Screens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tune_start).performClick();
        screens.idle(500);
        // After 500 ms only the first calibration frame may be present, and 2000 ms later the
        // second one must have followed. Together these fix both the order of the two frames and
        // the delay between them.
        assertTrue(frames().contains("f0 01 5f 3a 02 1c f7"));
        assertFalse(frames().contains("f0 01 5f 3a 01 1b f7"));
        screens.idle(2000);
        assertTrue(frames().contains("f0 01 5f 3a 01 1b f7"));
    }

    @Test
    public void demoGuideStepsThroughToTheEnd() throws Exception {
        // No connection is made: the guide is browsed only, and two swipes past the project
        // gallery reach the "Guides" card.
        pick("Airblock", 5);
        screens.swipe();
        screens.swipe();
        screens.tap("Guides");
        assertTrue(screens.tap("Jet car") instanceof GuideEntryActivity);
        assertTrue(screens.texts().contains("Build a car driven by its propellers."));
        screens.tap("Start");
        assertTrue(screens.texts().contains("Build the model as the picture shows."));
        screens.tap("button_next_step");
        screens.tap("button_next_step");
        // the last step's video cannot load here: the guide stays usable
        assertTrue(screens.texts().contains("Open the panel and play."));
        screens.tap("button_last_step");
        assertTrue(screens.texts().contains("Switch the Airblock on and connect it."));
        // leaving the guide releases its player
        screens.back();
    }

    @Test
    public void firmwareUpdateSendsTheHexFileAndCompletes() throws Exception {
        connectAirblock();
        Activity home = screens.top();
        int before = frames().size();
        // The update is started through the service locator with the home activity, skipping the
        // prompt, and the false and -1 arguments are passed as they stand.
        ServiceLocator.INSTANCE.getService(AirBlockService.class).firmwareUpdateActivity(home, false, -1);
        screens.settle();
        screens.idle(3000);
        // Only frames sent since the update started are counted, and only those with the given
        // prefix. Exactly 3 are expected.
        long packets = frames().subList(before, frames().size()).stream().filter(f -> f.startsWith("f0 01 5f 60 ")).count();
        assertEquals(3, packets);
        assertTrue(frames().contains("f0 01 5f 61 41 f7"));
        // When the update completes, the app ends on InitiatingDeviceActivity.
        assertTrue(screens.top() instanceof InitiatingDeviceActivity);
    }

    @Test
    public void statusRepliesReachListenersWhileAnAirblockIsConnected() throws Exception {
        connectAirblock();
        // The one-slot array lets the lambda store the reply, since a lambda may only capture
        // effectively final locals.
        int[][] status = new int[1][];
        // The listener is registered on the ResponseManager singleton with the values 0x43 and -1
        // as given, and it keeps the last reply it receives.
        ResponseManager.INSTANCE.register(new ResponseListener<int[]>(0x43, -1, s -> {
            status[0] = s;
            return Unit.INSTANCE;
        }));
        AirBlock.INSTANCE.turnOn();
        screens.idle(200);
        // If no reply came back within the 200 ms idle, status[0] is still null and this indexing
        // throws, which fails the test.
        assertTrue(status[0][0] > 0);
        assertEquals(1, status[0][1]);
        assertEquals(1, status[0][2]);
    }
}
