package com.cyvizo.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvizo.ble.BleCallback;
import com.cyvizo.ble.BleManager;
import com.cyvizo.common.frame.f3f4.ChecksumF3F4Frame;
import com.cyvizo.common.frame.f3f4.LengthPrefixedParser;
import com.cyvizo.common.instruction.BaseInstruction;
import com.cyvizo.common.instruction.BaseInstruction2;
import com.cyvizo.connect.ui.init.FirmwareVersionParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import standin.StandInRobot;

@RunWith(RobolectricTestRunner.class)
public class FramesAndStorageTest {
    /**
     * Narrows each int to its low eight bits, so 0xff can be written without a cast and is stored
     * as -1.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    /** Cuts whole ff55 .. 0d0a frames out of the chunks it is fed. */
    private static class Frames extends BaseInstruction2 {
        final List<byte[]> frames = new ArrayList<>();

        Frames() {
            super(bytes(0xff, 0x55), bytes(0x0d, 0x0a));
        }

        @Override
        public void onFrameReceived(byte[] frame) {
            // Keeps every complete frame in arrival order; the poll test expects exactly one.
            frames.add(frame);
        }
    }

    @Test
    public void aSensorPollGoesToTheRobotAndItsReplyReachesTheCallbacks() {
        BleManager.getInstance().connect(StandInRobot.getInstance().advertisement(), status -> { });
        // Connecting finishes on the main looper, so a second of looper time passes before the
        // callback is registered and the poll is sent.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Frames replies = new Frames();
        // Each chunk BleManager delivers is handed to the Frames parser, so the reply is counted
        // only once its whole frame has arrived.
        BleCallback callback = replies::parse;
        BleManager.getInstance().registerCallback(callback);
        new BaseInstruction() {
            void poll() {
                dispatch(bytes(0xff, 0x55, 0x04, 0x21, 0x01, 0x01, 0x03));
            }
        }.poll();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // Unregistering before the disconnect stops this test's Frames from getting data in later
        // tests, since every test shares BleManager's single instance.
        BleManager.getInstance().unregisterCallback(callback);
        BleManager.getInstance().disconnect();
        ShadowLooper.idleMainLooper();

        // The robot logs what it received as lowercase hex pairs separated by spaces, so the sent
        // frame is looked up by that text.
        assertTrue(StandInRobot.getInstance().getReceivedFrames().contains("ff 55 04 21 01 01 03"));
        assertEquals(1, replies.frames.size());
        byte[] reply = replies.frames.get(0);
        // Ten bytes run from ff 55 through 0d 0a. Byte 2 of the reply matches 0x21, which is byte
        // 3 of the poll.
        assertEquals(10, reply.length);
        assertEquals(0x21, reply[2]);
        assertEquals(0x02, reply[3]);
    }

    @Test
    public void f3FramesCarryBothChecksumsAndTheParserRejectsABadOne() {
        byte[] frame = ChecksumF3F4Frame.Builder.build(f -> {
            f.addByte2((byte) 0x28);
            f.addByte((byte) 0x05);
            return Unit.INSTANCE;
        }).toBytes();
        // F3 hck lenLo lenHi 28 05 bck F4: length 2, hck = f3+02+00, bck = 28+05
        assertArrayEquals(bytes(0xf3, 0xf5, 0x02, 0x00, 0x28, 0x05, 0x2d, 0xf4), frame);

        List<Integer> commands = new ArrayList<>();
        LengthPrefixedParser parser = new LengthPrefixedParser(4, 5, 1, 2);
        // Only the command byte of each frame the parser accepts is recorded.
        parser.setCallback((cmd, dataIndex, all, data) -> commands.add(cmd));
        parser.feed(frame);
        byte[] bad = frame.clone();
        // In the layout above, index 6 is the body checksum. Putting 0x00 where 0x2d is expected
        // makes the second feed fail, so the list still holds a single 0x28.
        bad[6] = 0x00;
        parser.feed(bad);
        assertEquals(List.of(0x28), commands);
    }

    @Test
    public void versionRepliesNameTheirBoardAndBadOnesNone() {
        FirmwareVersionParser parser = new FirmwareVersionParser();
        // Byte 4, 0x09, matches the nine characters of 06.01.009 that come before 0d 0a, and
        // toDeviceType maps that text to mbot.
        assertEquals("mbot", parser.toDeviceType(parser.parseVersion(
                bytes(0xff, 0x55, 0x00, 0x04, 0x09, '0', '6', '.', '0', '1', '.', '0', '0', '9', 0x0d, 0x0a))));
        assertEquals("xLight", parser.toDeviceType("48.01.003"));
        // a length running past the frame, and a text that is not a version
        assertEquals("", parser.parseVersion(bytes(0xff, 0x55, 0x00, 0x04, 0x20, '0', '6', 0x0d, 0x0a)));
        assertEquals("", parser.toDeviceType(parser.parseVersion(bytes(0xff, 0x55, 0x00, 0x04, 0x03, 'x', 'y', 'z', 0x0d, 0x0a))));
    }
}
