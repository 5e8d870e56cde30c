/*
 * Converts numbers and strings to and from little-endian byte arrays, and formats bytes as hex.
 * Each decoder copies its input into a buffer of the type's size and reads from index 0. Shorter
 * input leaves the high bytes zero, so bytesToInt gives 0x1234 for {0x34, 0x12}, while longer
 * input makes ByteBuffer throw BufferOverflowException.
 */
package com.cyvizo.common.protocol.convert;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteConverter {
    public static float bytesToFloat(byte[] bytes) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(Float.BYTES);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.put(bytes);
        return byteBuffer.getFloat(0);
    }

    public static short bytesToShort(byte[] bytes) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(Short.BYTES);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.put(bytes);
        return byteBuffer.getShort(0);
    }

    public static String bytesToString(byte[] bytes) {
        // Decodes with the platform default charset.
        return new String(bytes);
    }

    public static int bytesToInt(byte[] bytes) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(Integer.BYTES);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.put(bytes);
        return byteBuffer.getInt(0);
    }

    public static byte[] floatToBytes(float v) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(Float.BYTES);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.putFloat(v);
        return byteBuffer.array();
    }

    /**
     * Keeps the low len bytes, most significant first: 0x01020304 with len 2 gives {0x03, 0x04}. A
     * len above 4 makes the index negative and throws.
     */
    public static byte[] intToBytesBE(int num, int len) {
        byte[] buffers = new byte[len];
        ByteBuffer byteBuffer = ByteBuffer.allocate(Integer.BYTES);
        byteBuffer.putInt(num);
        byte[] nums = byteBuffer.array();
        for (int i = 0; i < len; i++) {  //取大端表示的低 len 个字节
            buffers[i] = nums[Integer.BYTES - len + i];
        }
        return buffers;
    }

    public static int truncateInt(int num, int len) {
        byte[] buffers = intToBytesBE(num,len);
        // The big-endian bytes are read back as little-endian, so 0x01020304 with len 2 becomes
        // {0x03, 0x04} and then 0x0403.
        return bytesToInt(buffers);
    }

    public static byte[] intToBytesLE(int num, int len) {
        byte[] buffers = new byte[len];
        ByteBuffer byteBuffer = ByteBuffer.allocate(Integer.BYTES);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.putInt(num);
        byte[] nums = byteBuffer.array();
        // The first len bytes of the little-endian form are the lowest ones: 0x01020304 with len 2
        // gives {0x04, 0x03}.
        for (int i = 0; i < len; i++) {
            buffers[i] = nums[i];
        }
        return buffers;
    }

    public static String toHexString(byte[] data, String separator) {
        StringBuilder ret = new StringBuilder("");
        if (data == null || data.length <= 0) {
            // Null or empty input gives null, not an empty string.
            return null;
        }
        for (int i = 0; i < data.length; i++) {
            String hex = Integer.toHexString(data[i] & 0xFF);

            ret.append("0x");
            if (hex.length() < 2) {
                ret.append(0);
            }
            ret.append(hex);
            ret.append(separator);
        }
        // trim drops the trailing separator only when it is whitespace: {0x0A, 0xFF} with ' '
        // gives '0x0a 0xff'.
        ret = new StringBuilder(ret.toString().toLowerCase().trim());
        return ret.toString();
    }
}
