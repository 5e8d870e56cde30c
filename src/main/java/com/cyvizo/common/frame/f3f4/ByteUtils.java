/*
 * Static helpers for building and reading byte frames: an 8-bit additive checksum, a four-byte XOR
 * fold, parsing of a NUL-separated string pair, big-endian int encoding, byte reversal, range
 * copying and narrowing of chars to bytes. None of them keeps state; each returns a new array or
 * value.
 */
package com.cyvizo.common.frame.f3f4;

import android.util.Pair;

import java.nio.ByteBuffer;

public class ByteUtils {
    public static byte checksum(byte[] data) {
        return checksum(data, 0, data.length);
    }

    public static byte checksum(byte[] data, int start, int len) {
        int sum = 0;
        int end = start + len;
        // A range that runs past the end of the array yields 0 instead of throwing.
        if (end > data.length) return 0x00;
        for (int i = start; i < end; i++) {
            // Bytes are signed, but the low 8 bits of the sum still match an unsigned sum. For
            // example, 0x80 and 0x90 add as -128 + -112 = -240, and -240 & 0xFF is 0x10, the same
            // as 272 mod 256.
            sum += (int) data[i];
        }

        return (byte) (sum & 0x000000FF);
    }

    private static int indexOfNull(byte[] data) {
        for (int i = 0; i < data.length; i++) {
            if (data[i] == 0x00) return i;
        }
        return -1;
    }

    public static Pair<String, String> parseStringPair(byte[] data) {
        int i = indexOfNull(data);
        if (i == -1) return null;

        String first = new String(data, 0, i);

        // A 0x0C byte must follow the NUL, and the second string starts after it. For 'ab', 0x00,
        // 0x0C, 'cd' the NUL is at index 2 and the second string is the 2 bytes from index 4. Both
        // strings use the platform default charset.
        if (i + 1 >= data.length || data[i + 1] != 0x0C) return null;
        String second = new String(data, i + 2, data.length - i - 2);
        return new Pair<String, String>(first, second);
    }

    public static byte[] xorBlocks(byte[] data) {
        byte[] result = {0x00, 0x00, 0x00, 0x00};
        int len = data.length;
        int i = len % 4;
        // Pads the length to a multiple of 4: a length of 6 leaves 2, so 2 zero bytes are added to
        // make 8.
        int appendCount = i > 0 ? 4 - i : 0;

        ByteBuffer b = ByteBuffer.allocate(len + appendCount);
        b.put(data);
        for (int j = 0; j < appendCount; j++) {
            b.put((byte) 0x00);
        }

        byte[] withAppended = b.array();

        int count = (int) Math.ceil(withAppended.length / 4);

        for (int j = 0; j < count; j++) {
            // Each column of the four-byte groups is XORed together; empty input yields four zero
            // bytes.
            result[0] ^= withAppended[j * 4 + 0];
            result[1] ^= withAppended[j * 4 + 1];
            result[2] ^= withAppended[j * 4 + 2];
            result[3] ^= withAppended[j * 4 + 3];
        }
        return result;
    }

    public static byte[] intToBytes(Integer value) {
        byte[] data = new byte[4];
        // Most significant byte first: 0x01020304 becomes {1, 2, 3, 4}.
        data[0] = (byte) ((value.intValue() >> 8 * 3) & 0xFF);
        data[1] = (byte) ((value.intValue() >> 8 * 2) & 0xFF);
        data[2] = (byte) ((value.intValue() >> 8 * 1) & 0xFF);
        data[3] = (byte) ((value.intValue() >> 8 * 0) & 0xFF);
        return data;
    }

    public static byte[] reverseBytes(byte[] data) {
        byte[] bs = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            bs[bs.length - 1 - i] = data[i];
        }
        return bs;
    }


    /**
     * 复制 [offset, count) 范围内的字节
     */
    public static byte[] copyRange(byte[] bytes, int offset, int count) {
        int length = count - offset;
        byte[] ids = new byte[length];
        // For offset 2 and count 5 this copies the 3 bytes at indexes 2 to 4.
        for (int i = offset; i < count; i++) {
            ids[i - offset] = bytes[i];
        }
        return ids;
    }


    public static byte[] stringToBytes(String s) {
        char[] chars = s.toCharArray();
        byte[] bytes = new byte[chars.length];
        for (int i = 0; i < bytes.length; i++) {
            int aChar = (int) chars[i];
            // Keeps only the low 8 bits of each UTF-16 char.
            bytes[i] = (byte) aChar;
        }
        return bytes;
    }

}
