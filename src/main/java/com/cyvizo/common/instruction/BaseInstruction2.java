package com.cyvizo.common.instruction;

import java.util.Arrays;

/**
 * Reassembles frames from the raw chunks a BLE link delivers: bytes are buffered, each run from
 * startTag to the next endTag (both included) is cut out as one frame and handed to
 * handleResponse. Bytes before a startTag are dropped; a frame without its endTag waits for the
 * next chunk. Subclasses override one of the three frame hooks.
 */
public abstract class BaseInstruction2 {
    private final byte[] startTag;
    private final byte[] endTag;
    private byte[] buffer = new byte[0];

    public BaseInstruction2(byte[] startTag, byte[] endTag) {
        this.startTag = startTag;
        this.endTag = endTag;
    }

    /** Feeds a raw chunk; every complete frame in the buffer is handed on. */
    public void parse(byte[] data) {
        if (data == null) {
            return;
        }
        byte[] joined = Arrays.copyOf(buffer, buffer.length + data.length);
        System.arraycopy(data, 0, joined, buffer.length, data.length);
        buffer = joined;
        while (true) {
            int start = indexOf(buffer, startTag, 0);
            if (start < 0) {
                // keep a possible partial start tag at the end
                buffer = Arrays.copyOfRange(buffer, Math.max(0, buffer.length - startTag.length + 1), buffer.length);
                return;
            }
            int end = indexOf(buffer, endTag, start + startTag.length);
            if (end < 0) {
                buffer = Arrays.copyOfRange(buffer, start, buffer.length);
                return;
            }
            byte[] frame = Arrays.copyOfRange(buffer, start, end + endTag.length);
            buffer = Arrays.copyOfRange(buffer, end + endTag.length, buffer.length);
            handleResponse(frame);
        }
    }

    protected void handleResponse(byte[] frame) {
        onFrameReceived(frame);
    }

    public void onFrameReceived(byte[] frame) {
        onReceive(frame);
    }

    public void onReceive(byte[] frame) {
    }

    private static int indexOf(byte[] data, byte[] tag, int from) {
        for (int i = from; i <= data.length - tag.length; i++) {
            int j = 0;
            while (j < tag.length && data[i + j] == tag[j]) {
                j++;
            }
            if (j == tag.length) {
                return i;
            }
        }
        return -1;
    }
}
