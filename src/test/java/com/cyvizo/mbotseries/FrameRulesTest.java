/*
 * Checks the byte frames built by the mBot-series command singletons, using a listener that
 * records each sent frame as hex and as text. Single calls are checked right away. Melodies and
 * planned paths run through ActionExecutor, whose timed steps go out as the main looper's clock is
 * advanced. In every ff 55 frame here the third byte counts the bytes after it; for example, ff 55
 * 07 is followed by seven. The commanders are shared instances, so each test sets fresh listeners
 * on them before calling them.
 */
package com.cyvizo.mbotseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import cc.makeblock.makeblock.engine.buzzer.BuzzerTempo;
import cc.makeblock.makeblock.engine.buzzer.BuzzerTone;
import com.cyvizo.common.action.ActionExecutor;
import com.cyvizo.common.instruction.BaseInstruction;
import com.cyvizo.common.instruction.InstructionListener;
import com.cyvizo.common.repository.MKRepository;
import com.cyvizo.mbotseries.instruction.effects.PathPlanner;
import com.cyvizo.mbotseries.instruction.mbot.MBotCommander;
import com.cyvizo.mbotseries.instruction.mbot2.MBot2Device;
import com.cyvizo.mbotseries.instruction.mbotmega.MBotMegaInstructions;
import com.cyvizo.mbotseries.instruction.melody.TwoTigersMelody;
import com.cyvizo.mbotseries.instruction.ranger.RangerController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The rules of the frame builders: motor signs, tones, LEDs and faces, modes, paths to moves. */
@RunWith(RobolectricTestRunner.class)
public class FrameRulesTest {
    /**
     * sent holds each frame as lowercase hex pairs separated by spaces. text holds the same bytes
     * decoded with the default charset, for boards whose frames are script text.
     */
    private final List<String> sent = new ArrayList<>();
    private final List<String> text = new ArrayList<>();

    private void listen(BaseInstruction... devices) {
        for (BaseInstruction device : devices) {
            device.setListener(new InstructionListener() {
                @Override
                public void onData(byte[] data) {
                    StringBuilder hex = new StringBuilder();
                    // String.format with %02x turns each byte into two digits, so -1 becomes ff
                    // and 5 becomes 05.
                    for (byte b : data) hex.append(hex.length() == 0 ? "" : " ").append(String.format("%02x", b));
                    sent.add(hex.toString());
                    text.add(new String(data));
                }
            });
        }
    }

    @Test
    public void motorSpeedsKeepTheirWheelOrderAndSigns() {
        listen(MBotCommander.INSTANCE, RangerController.INSTANCE, MBotMegaInstructions.INSTANCE, MBot2Device.INSTANCE);
        MBotCommander.INSTANCE.setMotorSpeeds(100, -50);
        RangerController.INSTANCE.setMotorSpeeds(100, -50);
        MBotMegaInstructions.INSTANCE.sendJoystick(100, -100, 0);
        MBot2Device.INSTANCE.setMotorSpeeds(100, 50);
        // Speeds go out as little-endian 16-bit values. mBot (100, -50) sends 9c ff (-100) then ce
        // ff (-50). Ranger sends 32 00 (50) then 64 00 (100). The Mega joystick sends 100, 100,
        // -100, 0.
        assertEquals(Arrays.asList("ff 55 07 00 02 05 9c ff ce ff", "ff 55 07 00 02 05 32 00 64 00",
                "ff 55 0a 00 02 64 00 64 00 9c ff 00 00"), sent.subList(0, 3));
        // The mBot2 frame is script text, so it is checked as text: (100, 50) becomes
        // drive_speed(100,-50).
        assertTrue(text.get(3), text.get(3).contains("cyberpi.mbot2.drive_speed(100,-50)"));
    }

    @Test
    public void tonesHaveTheirFrequencyAndTheTempoSetsTheLengths() {
        BuzzerTempo tempo = new BuzzerTempo(1600);
        // Each length is half the one before, starting from the whole note passed to the
        // constructor.
        assertEquals(Arrays.asList(1600, 800, 400, 200), Arrays.asList((int) tempo.whole, (int) tempo.half, (int) tempo.quarter, (int) tempo.eighth));
        assertEquals(523, BuzzerTone.C5.frequency);
        listen(MBotCommander.INSTANCE);
        new ActionExecutor().execute(new TwoTigersMelody().buildAction(MBotCommander.INSTANCE).build());
        // One second of clock covers the notes at 0, 500 and 1000 ms. Each frame carries frequency
        // then length as little-endian shorts: C5 is 523 = 0x020b, sent as 0b 02, and 400 ms is
        // 0x0190, sent as 90 01.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // C5 D5 E5, a quarter (400 ms) each, 500 ms apart
        assertEquals(Arrays.asList("ff 55 07 00 02 22 0b 02 90 01", "ff 55 07 00 02 22 4b 02 90 01",
                "ff 55 07 00 02 22 93 02 90 01"), sent);
    }

    @Test
    public void ledAndFaceFramesCarryTheirValues() {
        listen(MBotCommander.INSTANCE, RangerController.INSTANCE, MBotMegaInstructions.INSTANCE);
        // The four arguments 0, 255, 0, 16 appear as the last four bytes, 00 ff 00 10.
        MBotCommander.INSTANCE.setOnBoardLed(0, 255, 0, 16);
        // The 32 hex characters become 16 bytes at the end of the frame, which makes 23 (0x17)
        // bytes after the length byte.
        MBotCommander.INSTANCE.showFace("000102030405060708090a0b0c0d0e0f");
        RangerController.INSTANCE.setLedColor(0, 1, 2, 3);
        // The first argument, 67, appears as 0x43 right after the 08.
        MBotMegaInstructions.INSTANCE.setLed((byte) 67, (byte) 1, (byte) 2, (byte) 3);
        assertEquals(Arrays.asList("ff 55 09 00 02 08 07 02 00 ff 00 10",
                "ff 55 17 00 02 29 01 02 00 00 00 01 02 03 04 05 06 07 08 09 0a 0b 0c 0d 0e 0f",
                "ff 55 09 00 02 08 00 01 00 01 02 03", "ff 55 09 00 02 08 43 00 00 01 02 03"), sent);
    }

    @Test
    public void modeFramesNameTheBoardAndTheMode() {
        listen(RangerController.INSTANCE, MBotMegaInstructions.INSTANCE);
        RangerController.INSTANCE.setMode((byte) 4);
        // The byte after 3c is 11 for Ranger and 12 for Mega, and the mode comes after it.
        MBotMegaInstructions.INSTANCE.setMode((byte) 2);
        assertEquals(Arrays.asList("ff 55 05 00 02 3c 11 04", "ff 55 05 00 02 3c 12 02"), sent);
        // getMode returns the last mode set.
        assertEquals(4, RangerController.INSTANCE.getMode());
    }

    @Test
    public void aPathBecomesTurnStraightAndStop() {
        MKRepository.INSTANCE.getAppDeviceName().setValue("mbot");
        listen(MBotCommander.INSTANCE);
        // heading 90 (up) to a point on the right: a turn of +90 (left wheel forward), then straight
        new ActionExecutor().execute(new PathPlanner().planPath(Arrays.asList(new PointF(0, 0), new PointF(100, 0)), 90));
        // After 100 ms only the turn has gone out. 38 ff is -200 on both wheels, and because the
        // mBot negates the left speed, that means left forward and right back.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("ff 55 07 00 02 05 38 ff 38 ff"), sent);
        // Seven more seconds let the rest run: 38 ff c8 00 (-200, 200) drives both wheels forward,
        // then all-zero speeds stop.
        ShadowLooper.idleMainLooper(7000, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("ff 55 07 00 02 05 38 ff 38 ff", "ff 55 07 00 02 05 38 ff c8 00",
                "ff 55 07 00 02 05 00 00 00 00"), sent);
    }
}
