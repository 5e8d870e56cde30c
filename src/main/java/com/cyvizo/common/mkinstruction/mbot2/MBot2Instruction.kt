/*
 * Builds an mBot2 frame through ChecksumF3F4Frame.build. The fields go in this order: the 40
 * marker, the instruction type, the serial number as two little-endian bytes, then the text
 * encoded by StringCodec.
 */
package com.cyvizo.common.mkinstruction.mbot2

import com.cyvizo.common.protocol.convert.ByteConverter
import com.cyvizo.common.frame.f3f4.ChecksumF3F4Frame
import com.cyvizo.common.frame.f3f4.StringCodec

class MBot2Instruction {

    companion object {

        /**
         * mBot2指令构建
         *
         * @param serialNum 指令的流水号
         * @param instructionType 指令类型
         * @param datas 字符串指令
         */
        fun build(
            serialNum: Int,
            instructionType: Byte,
            datas: String
        ): ChecksumF3F4Frame = ChecksumF3F4Frame.build {
            addByte2(40.toByte())
            addByte(instructionType)
            addBytes(ByteConverter.intToBytesLE(serialNum, 2))
            addBytes(StringCodec.encode(datas))
        }
    }
}
