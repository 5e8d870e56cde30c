/*
 * Packs values into bytes of 7 bits each, least significant group first, so every output byte lies
 * in 0 to 0x7F, and reads such groups back into an int or short. It also computes a 7-bit
 * checksum. The VARINT_LEN constants choose the output layout of encodeVarint.
 */
package com.cyvizo.common.frame.sysex;

public class VarintCodec {

    public static final int VARINT_LEN_1 = 1;
    public static final int VARINT_LEN_2 = 2;
    public static final int VARINT_LEN_3 = 3;
    public static final int VARINT_LEN_4 = 4;
    public static final int VARINT_LEN_5 = 5;
    public static final int VARINT_LEN_6 = 6;

    public static final int FIELD_LEN_1 = 1;
    public static final int FIELD_LEN_2 = 2;
    public static final int FIELD_LEN_2B = 2;
    public static final int FIELD_LEN_3 = 3;
    public static final int FIELD_LEN_5 = 5;
    public static final int FIELD_LEN_5B = 5;

    /**
     * The float's raw bits are split into four 7-bit groups and a final 4-bit group, lowest first.
     */
    public static byte[] encodeFloat(float value) {
        byte[] v = new byte[5];
        int intVar = Float.floatToIntBits(value);
        v[0] = (byte) (intVar & 0x7F);
        v[1] = (byte) ((intVar & 0x3F80) >>> 7);
        v[2] = (byte) ((intVar & 0x1FC000) >>> 14);
        v[3] = (byte) ((intVar & 0xFE00000) >>> 21);
        v[4] = (byte) ((intVar & 0xF0000000) >>> 28);
        return v;
    }

    /**
     * offset is the exclusive end index, and each byte is shifted 7 bits more than the one before.
     * So {0x05, 0x01} gives 5 + 128 = 133, and decoding the five bytes from encodeFloat restores
     * its bit pattern.
     */
    public static int decodeInt(byte[] v, int start, int offset) {
        int value = 0;
        for (int pos = 0; pos < offset - start; pos++) {
            value = value | (v[start + pos] << (7 * pos));
        }
        return value;
    }

    public static short decodeShort(byte[] v, int start, int offset) {
        short value = 0;
        for (int pos = 0; pos < offset - start; pos++) {
            // Same as decodeInt, with the result cut to 16 bits.
            value = (short) (value | (v[start + pos] << (7 * pos)));
        }
        return value;
    }


    public static byte checksum(byte[] data, int start, int end) {
        int sum = 0x00;
        // start must be at least 1, so index 0 is never summed.
        if (data == null || start <= 0 || end > data.length) throw new RuntimeException("数据不对怎么算校验");
        for (int i = start; i < end; i++) {
            sum += data[i] & 0xFF;
        }
        // The unsigned sum is kept to 7 bits: 0x70 + 0x20 = 0x90 gives 0x10.
        return (byte) (sum & 0x7F);
    }


    /**
     * 将字段长度按每字节 7 位编码
     */
    public static byte[] encodeVarint(int varintLen, int len) {
        // An unknown varintLen leaves v null, so null is returned.
        byte[] v = null;
        switch (varintLen) {
            case VARINT_LEN_1:
                v = new byte[]{(byte) (len & 0x7F)};
                break;
            case VARINT_LEN_2:
                v = new byte[2];
                // Two bytes that hold only bits 0 to 7 of len.
                v[1] = (byte) ((len & 0x80) >>> 7);
                v[0] = (byte) (len & 0x7F);
                break;
            case VARINT_LEN_3:
                v = new byte[2];
                // 14 bits in two bytes: 300 (0x12C) gives v[0] = 0x2C and v[1] = 2, since 2 * 128
                // + 44 = 300.
                v[1] = (byte) ((len & 0x3F80) >>> 7);
                v[0] = (byte) (len & 0x7F);
                break;
            case VARINT_LEN_4:
                v = new byte[3];
                // Three bytes that hold bits 0 to 15.
                v[2] = (byte) ((len & 0xC000) >>> 14);
                v[1] = (byte) ((len & 0x3F80) >>> 7);
                v[0] = (byte) (len & 0x7F);
                break;
            case VARINT_LEN_5:
                v = new byte[5];
                v[0] = (byte) (len & 0x7F);
                v[1] = (byte) ((len & 0x3F80) >>> 7);
                v[2] = (byte) ((len & 0x1FC000) >>> 14);
                v[3] = (byte) ((len & 0xFE00000) >>> 21);
                v[4] = (byte) ((len & 0xF0000000) >>> 28);
                break;
            case VARINT_LEN_6:
                // Same five-byte, full 32-bit layout as VARINT_LEN_5.
                v = new byte[5];
                v[0] = (byte) (len & 0x7F);
                v[1] = (byte) ((len & 0x3F80) >>> 7);
                v[2] = (byte) ((len & 0x1FC000) >>> 14);
                v[3] = (byte) ((len & 0xFE00000) >>> 21);
                v[4] = (byte) ((len & 0xF0000000) >>> 28);
                break;
        }

        return v;
    }
}
