/*
 * Decodes sensor reply frames delimited by 0xF0 and 0xF7 and forwards the decoded values by
 * command code. The constructor registers one decoder per command byte. handleResponse checks the
 * frame's 7-bit checksum, reads the command at index 3, runs the matching decoder from index 4 and
 * dispatches the result to ResponseManager. A frame with a bad checksum, an unknown command or a
 * null result is dropped without notice.
 */
package com.cyvizo.airblock.instruction;

import android.util.Log;

import com.cyvizo.common.instruction.BaseInstruction2;
import com.cyvizo.common.frame.sysex.VarintCodec;
import com.cyvizo.common.response.RespondParserCollection;
import com.cyvizo.common.response.ResponseManager;

import kotlin.jvm.functions.Function2;

import ml.xuexin.bleconsultant.tool.BleLog;

public class SensorInstruction extends BaseInstruction2 {
    private static final byte[] FRAME_START = new byte[]{(byte) 0xf0};
    private static final byte[] FRAME_END = new byte[]{(byte) 0xf7};
    private static final int PARAM_INDEX = 3; // 参数索引

    private RespondParserCollection parsers;

    /**
     * 构造方法，初始化响应解析器集合。
     */
    public SensorInstruction() {
        super(FRAME_START, FRAME_END);
        parsers = new RespondParserCollection();
        parsers.registerParser(0x43, new Function2<byte[], Integer, Object>() {
            @Override
            public Object invoke(byte[] params, Integer index) {
                // Java evaluates arguments left to right, so starting at index 4 the three calls
                // receive (4, 5), (5, 6) and (6, 7).
                int x = VarintCodec.decodeInt(params, index, ++index);
                int y = VarintCodec.decodeInt(params, index, ++index);
                int z = VarintCodec.decodeInt(params, index, ++index);
                return new int[]{x, y, z};
            }
        });

        parsers.registerParser(0x2c, new Function2<byte[], Integer, Object>() {
            @Override
            public Object invoke(byte[] params, Integer index) {
                // Each call here receives (start, start + 5), and the next call starts where that
                // one ended: (4, 9), (9, 14), (14, 19); the decoded ints are then reinterpreted as
                // float bits.
                float x = Float.intBitsToFloat(VarintCodec.decodeInt(params, index++, index += 4));
                float y = Float.intBitsToFloat(VarintCodec.decodeInt(params, index++, index += 4));
                float z = Float.intBitsToFloat(VarintCodec.decodeInt(params, index++, index += 4));
                return new float[]{x, y, z};
            }
        });
    }

    /**
     * 校验字节数组的有效性。
     *
     * @param bytes 输入的字节数组
     * @return 校验结果，true 表示有效，false 表示无效
     */
    private boolean isChecksumValid(byte[] bytes) {
        if (bytes == null || bytes.length <= 3) {
            return false;
        }

        byte sum = 0;
        // Sums every byte between the start byte and the checksum byte. Wrapping byte addition
        // keeps the low seven bits correct, so for 01 02 03 the masked sum 6 must equal the
        // second-to-last byte.
        for (int i = 1; i < bytes.length - 2; i++) {
            sum += bytes[i];
        }
        sum = (byte) (sum & 0x7f);
        return sum == bytes[bytes.length - 2];
    }

    /**
     * 解析字节数组并分发结果。
     *
     * @param bytes 输入的字节数组
     */
    @Override
    protected void handleResponse(byte[] bytes) {
        Log.e("BYTES:", BleLog.parseByte(bytes));

        if (isChecksumValid(bytes)) {
            Object object = null;
            byte command = bytes[PARAM_INDEX];
            if (parsers.hasParser(command)) {
                object = parsers.getParser(command).invoke(bytes, PARAM_INDEX + 1);
            }

            if (object != null) {
                ResponseManager.INSTANCE.dispatch(bytes[PARAM_INDEX], object, -1);
            }
        }
    }
}
