/*
 * Parses one text line of an Intel HEX file into its length, 16-bit address, type and data bytes,
 * and carries forward the latest base-address payload so a record can report its full target
 * address. The constructor does all parsing in one pass and takes the payload from the previous
 * record; only a type 0x04 record replaces it with its own data. getCombinedBytes then joins that
 * payload with the record's address, and getData exposes the decoded bytes for sending. A
 * malformed line makes the constructor throw.
 */
package com.cyvizo.airblock.firmwareupdate.program;

public class HexBean {

    private static final int EOF_TYPE_CODE = 0x01;      // 文件结束类型码
    private static final int ADDRESS_START_INDEX = 3;  // 地址信息起始索引
    private static final int TYPE_INDEX = 7;           // 数据类型码索引
    private static final int DATA_START_INDEX = 9;     // 数据内容起始索引
    private static final int LENGTH_FIELD_SIZE = 2;    // 长度字段字符数量

    // 成员变量定义
    private final byte length;                  // 有效数据长度字节数
    private final byte[] address = new byte[2]; // 目标地址字节数组
    private final byte[] data;                  // 有效载荷数据字节数组
    private final byte[] payload;               // 当前基地址载荷
    private final Type type;                    // 数据类型标识


    public HexBean(String hexRecord, byte[] previousPayload) {
        try {
            char[] chars = hexRecord.toCharArray();

            // 解析数据长度字段
            length = parseLength(chars);
            // A record is a leading character, then length (2 chars), address (4), type (2), the
            // data at two chars per byte, and a 2-char checksum; for length 0x10 the line must be
            // 9 + 32 + 2 = 43 characters long.
            if (chars.length != (DATA_START_INDEX  // 数据起始位置
                    + length * 2
                    + 2)) {                        // 校验和
                throw new RuntimeException("数据长度不对");
            }

            // 解析地址信息
            for (int charIndex = ADDRESS_START_INDEX, byteIndex = 0;
                 charIndex < TYPE_INDEX;
                 charIndex += 2, byteIndex++) {
                // Characters 3 to 6 fill the address high byte first, in the order written; the
                // text "1000" gives {0x10, 0x00}.
                address[byteIndex] = parseHexPair(chars[charIndex], chars[charIndex + 1]);
            }

            // 解析有效载荷数据
            data = new byte[length];
            for (int i = 0, charPos = DATA_START_INDEX; i < length; i++, charPos += 2) {
                data[i] = parseHexPair(chars[charPos], chars[charPos + 1]);
            }

            // 解析数据类型
            type = parseType(chars);
            // Only a base-address record (type 0x04) starts a new payload; every other record
            // inherits previousPayload, which is null until the first such record appears.
            if (type == Type.BaseAddress) {
                payload = data;
            } else {
                payload = previousPayload;
            }
        } catch (Exception e) {
            // Any failure, such as a short line, a wrong length or an index past the end, surfaces
            // as this single RuntimeException without the original cause.
            throw new RuntimeException("数据错误,初始化HexBean失败");
        }
    }

    /**
     * 将两个十六进制字符组成的字节对转换为单字节值
     *
     * @param highNibble 字节的高四位十六进制字符（例如'A'）
     * @param lowNibble  字节的低四位十六进制字符（例如'F'）
     * @return 表示十六进制字节对的单字节值
     */
    private byte parseHexPair(char highNibble, char lowNibble) {
        final int high = hexValue(highNibble);
        final int low = hexValue(lowNibble);
        // Example: 'A' and 'F' give 10 and 15, so (10 << 4) | 15 = 0xAF, stored as the signed byte
        // -81.
        return (byte) ((high << 4) | low);
    }

    /**
     * 从十六进制字符数组中解析数据长度字段
     *
     * @param hexArray 包含完整十六进制字符串的字符数组
     * @return 解析后的数据长度（单字节整数值）
     */
    private byte parseLength(char[] hexArray) {
        // Index 0 holds the record's start character, so the length field begins at index 1.
        return parseHexPair(hexArray[1], hexArray[2]);
    }

    /**
     * 从十六进制记录中解析数据类型标识
     *
     * @param hexArray 包含完整十六进制记录的字符数组
     * @return 枚举类型，表示解析出的数据类型
     */
    private Type parseType(char[] hexArray) {
        int typeValue = parseHexPair(hexArray[TYPE_INDEX], hexArray[TYPE_INDEX + 1]);
        Type t;
        // Codes 0x00 to 0x05 follow the Intel HEX record types; any other code maps to Error
        // instead of throwing, so an unknown type still yields a record.
        switch (typeValue) {
            case 0x00:
                t = Type.Data;
                break;
            case 0x01:
                t = Type.EOF;
                break;
            case 0x02:
                t = Type.ESAR;
                break;
            case 0x03:
                t = Type.SSAR;
                break;
            case 0x04:
                t = Type.BaseAddress;
                break;
            case 0x05:
                t = Type.Main;
                break;
            default:
                t = Type.Error;
                break;
        }

        return t;
    }

    /**
     * 获取组合后的字节数组
     * <p>
     * 组合规则：有效载荷(payload)在前，地址(address)在后拼接；payload为空时只返回地址
     *
     * @return 组合后的字节数组
     */
    public byte[] getCombinedBytes() {
        // With a base payload {0x08, 0x00} and address {0x10, 0x00} the result is {0x08, 0x00,
        // 0x10, 0x00}; before any base-address record only the two address bytes are returned.
        byte[] combinedBytes = address;
        if (address == null) {
            return null;
        }
        if (payload != null) {
            byte[] t = new byte[address.length + payload.length];
            System.arraycopy(payload, 0, t, 0, payload.length);
            System.arraycopy(address, 0, t, payload.length, address.length);
            combinedBytes = t;
        }
        return combinedBytes;
    }

    /**
     * @return 当前基地址记录的有效载荷，非基地址记录沿用上一条的载荷
     */
    public byte[] getPayload() {
        return payload;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * @return 该记录的数据类型
     */
    public Type getType() {
        return type;
    }

    /**
     * 将十六进制字符转换为对应的字节值
     *
     * @param character 要转换的十六进制字符（0-9，A-F）
     * @return 对应的字节值，例如十六进制'A'对应十进制10
     */
    private byte hexValue(char character) {
        // Characters above '9' are treated as uppercase A to F: 'C' gives 'C' - 'A' + 10 = 12.
        if (character > '9') {
            byte val = (byte) ((character - 'A') + 10);
            return (byte) (val & 0xFF);
        } else {
            byte val = (byte) (character - '0');
            return (byte) (val & 0xFF);
        }
    }

    public enum Type {
        Data, EOF, ESAR, SSAR, BaseAddress, Main, Error
    }
}
