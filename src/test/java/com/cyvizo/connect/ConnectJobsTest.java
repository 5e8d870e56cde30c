package com.cyvizo.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import cc.makeblock.makeblock.Screens;
import cc.makeblock.makeblock.scene.main.MainActivity;
import com.cyvizo.ble.BleManager;
import com.cyvizo.common.repository.MKRepository;
import com.cyvizo.common.service.ConnectService;
import com.cyvizo.connect.ui.connect.ConnectActivity;
import com.cyvizo.connect.ui.init.InitiatingDeviceActivity;
import com.cyvizo.servicelib.ServiceLocator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInRobot;

/** The connect jobs from the app's start, against the stand-in robot (an mBot unless set). */
@RunWith(RobolectricTestRunner.class)
public class ConnectJobsTest {
    private final Screens screens = new Screens();

    @Before
    public void allowBluetooth() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
    }

    @After
    public void dropTheLink() {
        System.clearProperty(StandInRobot.BOARD_PROPERTY);
        // The connect page may find and connect the robot again while the link drops.
        for (int i = 0; i < 5 && BleManager.getInstance().isConnected(); i++) {
            BleManager.getInstance().stopScan();
            MKRepository.INSTANCE.disconnect();
            ShadowLooper.idleMainLooper();
        }
    }

    /** Picks the mBot on the board picker, then taps the Bluetooth icon of the home screen. */
    private Activity openConnectPage() throws Exception {
        screens.start();
        screens.swipe();
        screens.swipe();
        screens.swipe();
        screens.tap("mBot");
        screens.tap("Agree");
        // Returns whatever the bluetooth tap opened, which is why the first test accepts either
        // the connect page or the initiating page.
        return screens.tap("bluetooth");
    }

    @Test
    public void connectFindsTheRobotConnectsAndReturnsHome() throws Exception {
        Activity page = openConnectPage();
        assertTrue(page instanceof ConnectActivity || page instanceof InitiatingDeviceActivity);
        // Two 2-second idles give the scan, the connect and the return to MainActivity time to
        // run.
        screens.idle(2000);
        screens.idle(2000);
        assertEquals(MainActivity.class, screens.top().getClass());
        assertTrue(BleManager.getInstance().isConnected());
    }

    @Test
    public void identifyingSetsTheBoardTheFirmwareVersionNames() throws Exception {
        openConnectPage();
        screens.idle(4000);
        assertTrue(StandInRobot.getInstance().getReceivedFrames().contains("ff 55 03 00 01 00"));
        assertEquals("mbot", MKRepository.INSTANCE.getConnectedDeviceName().getValue());
        // This is the same version text that FirmwareVersionParser maps to mbot.
        assertEquals("06.01.009", MKRepository.INSTANCE.getDeviceVersion());
        assertTrue(MKRepository.INSTANCE.isConnected());
    }

    @Test
    public void aVersionNamingNoBoardShowsTheFailLayout() throws Exception {
        System.setProperty(StandInRobot.BOARD_PROPERTY, "none");
        openConnectPage();
        screens.idle(2000);
        assertEquals(InitiatingDeviceActivity.class, screens.top().getClass());
        assertTrue(screens.texts().contains("The robot did not answer. Tap the title to try again."));
        // No board was named, so the connected name stays empty.
        assertEquals("", MKRepository.INSTANCE.getConnectedDeviceName().getValue());
    }

    @Test
    public void aDroppedLinkEmptiesTheConnectedName() throws Exception {
        openConnectPage();
        screens.idle(4000);
        BleManager.getInstance().disconnect();
        // 100 ms is enough for the dropped link to reach MKRepository, which then empties the name
        // and reports no link.
        screens.idle(100);
        assertEquals("", MKRepository.INSTANCE.getConnectedDeviceName().getValue());
        assertTrue(!MKRepository.INSTANCE.isConnected());
    }

    @Test
    public void theConnectServiceOpensTheConnectPage() throws Exception {
        Activity home = screens.start();
        ServiceLocator.INSTANCE.getService(ConnectService.class).connectActivity(home);
        // connectActivity starts the page from home, so the shadow's next started intent names
        // ConnectActivity.
        assertEquals(ConnectActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
