package com.cyvizo.next;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cc.makeblock.makeblock.Screens;
import com.cyvizo.common.repository.MKRepository;
import com.cyvizo.next.repository.ServoManager;
import com.cyvizo.next.ui.adjusting.AdjustingActivity;
import com.cyvizo.next.ui.footballer.FootballerActivity;
import com.cyvizo.next.ui.motionblocklist.MotionBlockListActivity;
import com.cyvizo.next.ui.videoplay.VideoPlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInRobot;

/** The motion-block jobs from the app's start, against the stand-in robot set to MotionBlock. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NextJobsTest {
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
        System.clearProperty(StandInRobot.BOARD_PROPERTY);
        MKRepository.INSTANCE.disconnect();
        ShadowLooper.idleMainLooper();
    }

    private static boolean received(String frame) {
        return StandInRobot.getInstance().getReceivedFrames().contains(frame);
    }

    private Activity open(Class<? extends Activity> type, Intent extras) throws Exception {
        screens.top().startActivity(extras.setClass(screens.top(), type));
        return screens.settle();
    }

    /** Job 1: once the board connects, servo ids go out and the servo list fills from status frames. */
    @Test
    public void connectingStartsTheServoList() throws Exception {
        assertTrue(received("f8 ff 10 00 0f f9"));
        assertTrue(received("f8 00 ff 70 00 71 01 61 f9"));
        screens.idle(2000);
        assertEquals(3, ServoManager.INSTANCE.getServoCount());
    }

    /** Job 2: home, robot list, a first robot plays its video; the video host fails and that shows. */
    @Test
    public void homeListAndVideoShowTheFailedLoad() throws Exception {
        assertTrue(screens.tap("Mechanical") instanceof MotionBlockListActivity);
        Activity video = screens.tap("Off-road car");
        assertTrue(video instanceof VideoPlayActivity);
        for (int i = 0; i < 60 && video.findViewById(R.id.playView).getVisibility() != View.VISIBLE; i++) {
            screens.idle(500);
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, video.findViewById(R.id.playView).getVisibility());
        assertTrue(screens.tap("backBtn") instanceof com.cyvizo.next.ui.introduce.IntroduceActivity);
    }

    /** Job 3: a robot screen: the heartbeat reads the battery, the shoot button runs skill 15. */
    @Test
    public void robotScreenSendsItsFrames() throws Exception {
        FootballerActivity screen = (FootballerActivity) open(FootballerActivity.class, new Intent());
        screens.idle(500);
        assertTrue(received("f8 00 ff 70 00 73 62 f9"));
        screen.findViewById(R.id.football_shoot).performClick();
        assertTrue(received("f8 00 ff 70 00 05 0f 03 f9"));
    }

    /** Job 4: the drawer menu's adjustment item opens adjusting, whose picture asks for the servos' start positions. */
    @Test
    public void menuOpensAdjustingWhichSendsServoInit() throws Exception {
        open(FootballerActivity.class, new Intent());
        screens.tap("next_more");
        screens.idle(1000);
        screens.save("target/next-menu.png");
        Activity adjusting = screens.tap("Adjustment");
        assertTrue(adjusting instanceof AdjustingActivity);
        ((View) adjusting.findViewById(R.id.adjustingIv).getParent()).performClick();
        String last = StandInRobot.getInstance().getReceivedFrames().get(StandInRobot.getInstance().getReceivedFrames().size() - 1);
        assertTrue(last, last.startsWith("f3 ") && last.endsWith(" f4"));
        // the robot's reply shows the finish dialog; the app then goes to the background before it closes
        screens.idle(300);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(adjusting, new android.os.Bundle());
        screens.idle(1500);
    }
}
