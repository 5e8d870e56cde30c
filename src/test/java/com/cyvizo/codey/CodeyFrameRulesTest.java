package com.cyvizo.codey;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyvizo.codey.instruction.CodeyRespondParser;
import com.cyvizo.codey.instruction.online.CodeyOnlineInstruction;
import com.cyvizo.common.response.ResponseListener;
import com.cyvizo.common.response.ResponseManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/** The F3 frame rules: length, header and payload checksums, and frames the parser turns away. */
@RunWith(RobolectricTestRunner.class)
public class CodeyFrameRulesTest {
    private int[] received;
    private final ResponseListener<int[]> listener = new ResponseListener<>(0x0F, 0x06, data -> {
        received = data;
        return Unit.INSTANCE;
    });

    @After
    public void unregister() {
        ResponseManager.INSTANCE.unregister(listener);
    }

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    @Test
    public void framesCarryLengthAndBothChecksums() {
        // hc = F3 + 03 + 00 = F6, cs = 0F + 06 + 01 = 16
        assertArrayEquals(bytes(0xF3, 0xF6, 0x03, 0x00, 0x0F, 0x06, 0x01, 0x16, 0xF4),
                CodeyOnlineInstruction.checkWifi().toBytes());
        byte[] name = CodeyOnlineInstruction.wifiName("ab").toBytes();
        // 0F 01 01 01 01 03 'a' 'b' 00 is 9 bytes
        assertArrayEquals(bytes(0xF3, 0xFC, 0x09, 0x00, 0x0F, 0x01, 0x01, 0x01, 0x01, 0x03, 'a', 'b', 0x00, 0xD9, 0xF4), name);
        // the length byte counts the name's UTF-8 bytes: "é" is C3 A9
        assertArrayEquals(bytes(0xF3, 0xFC, 0x09, 0x00, 0x0F, 0x01, 0x01, 0x01, 0x01, 0x03, 0xC3, 0xA9, 0x00, 0x82, 0xF4),
                CodeyOnlineInstruction.wifiName("\u00e9").toBytes());
        assertArrayEquals(bytes(0xF3, 0xF6, 0x03, 0x00, 0x0D, 0x00, 0x01, 0x0E, 0xF4),
                CodeyOnlineInstruction.online().toBytes());
    }

    @Test
    public void parserDispatchesGoodFramesAndDropsBadOnes() {
        ResponseManager.INSTANCE.register(listener);
        CodeyRespondParser parser = new CodeyRespondParser();
        parser.parse(bytes(0xF3, 0xF7, 0x04, 0x00, 0x0F, 0x06, 0x01, 0x00, 0x16, 0xF4));
        assertArrayEquals(new int[]{1, 1}, received);

        received = null;
        parser.parse(bytes(0xF3, 0x00, 0x04, 0x00, 0x0F, 0x06, 0x01, 0x00, 0x16, 0xF4)); // header checksum 00
        parser.parse(bytes(0xF3, 0xF7, 0x04, 0x00, 0x0F, 0x06, 0x01, 0x00, 0x17, 0xF4)); // payload checksum off by one
        parser.parse(bytes(0xF3, 0xF9, 0x06, 0x00, 0x0F, 0x06, 0x01, 0x00, 0x16, 0xF4)); // length longer than the frame
        assertNull(received);

        // a frame split over two BLE packets is joined
        parser.parse(bytes(0xF3, 0xF7, 0x04, 0x00, 0x0F));
        parser.parse(bytes(0x06, 0x02, 0x00, 0x17, 0xF4));
        assertEquals(2, received[1]);
    }
}
