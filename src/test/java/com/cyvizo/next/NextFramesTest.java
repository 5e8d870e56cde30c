/*
 * Checks the bytes NextInstruction builds, the parsing done by NextRespondParser and
 * NextMotherboardParser, and ServoManager dropping servos that stop reporting. Parsed values reach
 * the test through listeners registered on ResponseManager, all of which append to one list.
 */
package com.cyvizo.next;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.cyvizo.common.response.ResponseListener;
import com.cyvizo.common.response.ResponseManager;
import com.cyvizo.next.instruction.NextInstruction;
import com.cyvizo.next.instruction.NextMotherboardParser;
import com.cyvizo.next.instruction.NextRespondParser;
import com.cyvizo.next.repository.ServoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The F8/F9 (and F3/F4) frame rules and the servo list's timing rule. */
@RunWith(RobolectricTestRunner.class)
public class NextFramesTest {
    /**
     * Casts each int to a byte, so values above 0x7f, such as 0xf8, become negative Java bytes.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    /**
     * Collects every value that any listener registered by listen() receives, whatever its
     * command.
     */
    private final List<Object> battery = new ArrayList<>();

    private void listen(int cmd) {
        // Registered for cmd with -1 as its second argument; each value is appended, and Unit is
        // returned as the Kotlin function type requires.
        ResponseManager.INSTANCE.register(new ResponseListener<Object>(cmd, -1, value -> {
            battery.add(value);
            return kotlin.Unit.INSTANCE;
        }));
    }

    @Test
    public void framesCarryTheSevenBitSumFromIndexOne() {
        // For startAction(15), 0x00 + 0xff + 0x70 + 0x00 + 0x05 + 0x0f = 387, and 387 & 0x7f = 3,
        // the byte before f9.
        assertArrayEquals(bytes(0xf8, 0x00, 0xff, 0x70, 0x00, 0x05, 0x0f, 0x03, 0xf9),
                NextInstruction.Companion.startAction((byte) 15).toBytes());
        // Here 0xff + 0x10 + 0x00 = 271, and 271 & 0x7f = 0x0f.
        assertArrayEquals(bytes(0xf8, 0xff, 0x10, 0x00, 0x0f, 0xf9), NextInstruction.Companion.distributeDeviceId().toBytes());
    }

    @Test
    public void goodBatteryFrameIsDispatchedBadOrShortOnesAreDropped() {
        listen(115);
        NextRespondParser parser = new NextRespondParser();
        // Summing from index one gives 562, and 562 & 0x7f = 0x32, so this frame passes and its
        // 0x50 (80) reaches the listener for 115 (0x73). The next frame's 0x33 fails the check,
        // and the three-byte frame is too short.
        parser.parse(bytes(0xf8, 0x00, 0xff, 0x70, 0x00, 0x73, 0x50, 0x32, 0xf9));
        parser.parse(bytes(0xf8, 0x00, 0xff, 0x70, 0x00, 0x73, 0x50, 0x33, 0xf9));
        parser.parse(bytes(0xf8, 0x00, 0xf9));
        assertEquals(1, battery.size());
        assertEquals(80, battery.get(0));
    }

    @Test
    public void motherboardChecksumAtOrAbove0x80IsAccepted() {
        listen(0xF0);
        // F3 hchk lenLo lenHi 20 .. : payload sum 0x20+0x70 = 0x90 (>= 0x80)
        new NextMotherboardParser().parse(bytes(0xf3, 0xf6, 0x03, 0x00, 0x20, 0x70, 0x00, 0x00, 0x00, 0x00, 0x90, 0xf4));
        assertEquals(1, battery.size());
    }

    @Test
    public void aServoDropsOutTwoSecondsAfterItsLastReport() throws Exception {
        // Restarting first makes the count start from this one report, which lists a single servo.
        ServoManager.INSTANCE.restartReceiving();
        ResponseManager.INSTANCE.notifyServoManage(3, 1);
        assertEquals(1, ServoManager.INSTANCE.getServoCount());
        // 2.7 s of real time passes the two-second limit with margin, and idling the main looper
        // lets main-thread work run before the count is read.
        Thread.sleep(2700);
        ShadowLooper.idleMainLooper();
        assertEquals(0, ServoManager.INSTANCE.getServoCount());
    }
}
