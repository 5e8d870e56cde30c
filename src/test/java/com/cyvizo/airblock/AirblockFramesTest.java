/*
 * Tests the Airblock byte layer directly, with no screen open. `AirBlockInstruction` frames values
 * in 7-bit bytes between F0 and F7, `SensorInstruction` reassembles incoming chunks and dispatches
 * a frame only if its checksum holds, and `HexFileLoader` reads the firmware asset as addresses
 * and data chunks. `FirmwareUpdateCommand` ends an update either on a refusing answer or on a
 * timeout. The checksums in the expected arrays are the low 7 bits of the sum of the bytes between
 * F0 and the checksum.
 */
package com.cyvizo.airblock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvizo.airblock.firmwareupdate.command.FirmwareUpdateCommand;
import com.cyvizo.airblock.firmwareupdate.program.FirmwareUpdater;
import com.cyvizo.airblock.firmwareupdate.program.HexFileLoader;
import com.cyvizo.airblock.instruction.AirBlockInstruction;
import com.cyvizo.airblock.instruction.SensorInstruction;
import com.cyvizo.common.response.ResponseListener;
import com.cyvizo.common.response.ResponseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/** The F0 … F7 frame rules, the hex loader and the update packets. */
@RunWith(RobolectricTestRunner.class)
public class AirblockFramesTest {
    /**
     * Narrows each int to a byte, so values such as 0xf0 can be written unsigned.
     */
    private static byte[] bytes(int... v) {
        byte[] b = new byte[v.length];
        for (int i = 0; i < v.length; i++) b[i] = (byte) v[i];
        return b;
    }

    @Test
    public void framesCarryHeaderCommandFieldsAndSevenBitChecksum() {
        // Checksum: 0x01 + 0x5f + 0x43 + 0x01 = 0xa4, whose low 7 bits give 0x24.
        assertArrayEquals(bytes(0xf0, 0x01, 0x5f, 0x43, 0x01, 0x24, 0xf7), AirBlockInstruction.Companion.build((byte) 0x43, b -> {
            b.writeByte((byte) 1);
            return Unit.INSTANCE;
        }).toBytes());
        // 1.0f = 0x3F800000 packed 7 bits a byte, low first; the checksum keeps the low 7 bits of the sum
        assertArrayEquals(bytes(0xf0, 0x01, 0x5f, 0x0d, 0x00, 0x00, 0x00, 0x7c, 0x03, 0x6c, 0xf7), AirBlockInstruction.Companion.build((byte) 0x0d, b -> {
            b.writeFloat(1f);
            return Unit.INSTANCE;
        }).toBytes());
        // a short of 1600 is three 7-bit bytes: 0x40 0x0c 0x00
        assertArrayEquals(bytes(0xf0, 0x01, 0x5f, 0x26, 0x40, 0x0c, 0x00, 0x52, 0xf7), AirBlockInstruction.Companion.build((byte) 0x26, b -> {
            // The short's checksum is 0x01 + 0x5f + 0x26 + 0x40 + 0x0c + 0x00 = 0xd2, whose low 7
            // bits give 0x52.
            b.writeShort((short) 1600);
            return Unit.INSTANCE;
        }).toBytes());
    }

    @Test
    public void statusFramesAreCheckedBeforeTheyAreDispatched() {
        int[][] got = new int[1][];
        ResponseListener<int[]> listener = new ResponseListener<>(0x43, -1, s -> {
            got[0] = s;
            return Unit.INSTANCE;
        });
        // The listener is registered on the shared `ResponseManager` singleton, so it is
        // unregistered at the end to keep it out of other tests.
        ResponseManager.INSTANCE.register(listener);
        SensorInstruction parser = new SensorInstruction();
        // The checksum 0x7f does not match the sum of the bytes, so the frame is dropped and the
        // listener is never called.
        parser.parse(bytes(0xf0, 0x01, 0x5f, 0x43, 0x50, 0x01, 0x00, 0x7f, 0xf7));
        assertNull(got[0]);
        // split across two chunks, with the right checksum (0x01+0x5f+0x43+0x50+0x01+0x00 = 0xf4 -> 0x74)
        parser.parse(bytes(0xf0, 0x01, 0x5f, 0x43));
        parser.parse(bytes(0x50, 0x01, 0x00, 0x74, 0xf7));
        // Once the second chunk completes the frame, only the data fields between the command and
        // the checksum are delivered.
        assertArrayEquals(new int[]{0x50, 1, 0}, got[0]);
        ResponseManager.INSTANCE.unregister(listener);
    }

    @Test
    public void hexLoaderGivesAddressesAndSixteenRecordChunks() {
        HexFileLoader loader = new HexFileLoader(FirmwareUpdateCommand.FIRMWARE_ASSET);
        // The first payload is the start address, 0.
        assertArrayEquals(bytes(0, 0, 0, 0), loader.getNextPayload());
        byte[] chunk = loader.readDataChunk();
        // A full chunk is 256 bytes, which is sixteen records of 16 bytes.
        assertEquals(256, chunk.length);
        assertEquals(7, chunk[1]);
        // After one chunk, the next address is 0x0100, which is 256, the length of the chunk just
        // read.
        assertArrayEquals(bytes(0, 0, 0x01, 0x00), loader.getNextPayload());
        loader.readDataChunk();
        // The third chunk holds only eight 16-byte records. After it the loader reports itself
        // finished, with progress at 1.
        assertEquals(8, loader.readDataChunk().length / 16);
        assertTrue(loader.isFinished());
        assertEquals(1f, loader.getProgress(), 0f);
    }

    @Test
    public void aRefusedPacketEndsTheUpdateUnfinished() {
        float[] progress = {-1};
        boolean[] finished = {false};
        FirmwareUpdateCommand command = new FirmwareUpdateCommand(new FirmwareUpdater.UpdateListener() {
            public void onProgress(float p) { progress[0] = p; }
            public void onStart() { }
            public void onFinish() { finished[0] = true; }
        });
        command.start();
        // status 1 for address 0: F0 01 5F 60 01 00×8 cs F7 (cs = 0xc1 & 0x7f)
        command.receiveData(bytes(0xf0, 0x01, 0x5f, 0x60, 0x01, 0, 0, 0, 0, 0, 0, 0, 0, 0x41, 0xf7));
        // A status of 1 ends the update at once, and `onProgress` is never called, so progress
        // stays at its -1 start value.
        assertTrue(finished[0]);
        assertEquals(-1f, progress[0], 0f);
        // Running the queued main-looper work must not report progress afterwards either.
        ShadowLooper.idleMainLooper();
        assertFalse(progress[0] == 1f);
    }

    @Test
    public void anUnansweredPacketEndsTheUpdateAfterItsTimeout() {
        boolean[] finished = {false};
        FirmwareUpdateCommand command = new FirmwareUpdateCommand(new FirmwareUpdater.UpdateListener() {
            public void onProgress(float p) { }
            public void onStart() { }
            public void onFinish() { finished[0] = true; }
        });
        command.start();
        // a status report in between is no answer to the packet
        command.receiveData(bytes(0xf0, 0x01, 0x5f, 0x43, 0x50, 0x01, 0x00, 0x74, 0xf7));
        // Three seconds of looper time let the packet's timeout fire, and that timeout calls
        // `onFinish`.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(finished[0]);
    }
}
