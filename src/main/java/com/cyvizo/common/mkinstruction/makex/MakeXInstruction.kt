package com.cyvizo.common.mkinstruction.makex

import com.cyvizo.common.frame.f3f4.ChecksumF3F4Frame

class MakeXInstruction {

    companion object {

        /**
         * MakeX 协议指令构建
         *
         * @param addrSend 设备地址，即发送方设备地址
         * @param addrRecv 设备地址，即接收方设备地址
         * @param serialNum 指令的流水号
         * @param commandType 指令类别
         * @param serviceId 功能码
         * @param datas 数据，非必须
         */
        fun build(
            addrSend: Int,
            addrRecv: Int,
            serialNum: Byte,
            commandType: Byte,
            serviceId: Byte,
            datas: ByteArray = ByteArray(0)
        ): ChecksumF3F4Frame =
            ChecksumF3F4Frame.build {
                // The frame starts with byte 65 via addByte2, followed by the sender and receiver
                // addresses, then the serial number.
                addByte2(65.toByte())
                // Only the low three bytes of each address are sent, big-endian, so an address
                // above 0xFFFFFF loses its top byte.
                addBytes(MakeXCodec.intToBytes3(addrSend))
                addBytes(MakeXCodec.intToBytes3(addrRecv))
                addByte(serialNum)
                // rest
                addByte(0.toByte())
                addByte(commandType)
                addByte(serviceId)
                // datas defaults to empty, in which case the frame ends at serviceId.
                addBytes(datas)
            }
    }
}
