/*
 * Turns received bytes into MakeX header fields plus payload for a single result callback. Bytes
 * go through feed into a private ResponseDispatcher over a LengthPrefixedParser. No id-specific
 * parser is ever set, so every frame reaches the init listener. That listener decodes the header
 * and passes the result on.
 */
package com.cyvizo.common.mkinstruction.makex

import com.cyvizo.common.protocol.convert.ByteConverter
import com.cyvizo.common.frame.f3f4.LengthPrefixedParser
import com.cyvizo.common.mkinstruction.parse.ResponseDispatcher

/**
 * MakeX 协议指令返回解析器
 */
class MakeXParse {

    private val dispatcher = ResponseDispatcher(
        LengthPrefixedParser(FRAME_HEAD_LEN, FRAME_TAIL_LEN)
    )

    fun feed(byteArray: ByteArray) = dispatcher.feed(byteArray)

    private var parseResult: ((Map<String, Int>, ByteArray) -> Unit)? = null

    /**
     * This works because dispatcher is declared, and so initialised, above. Frames decoded before
     * setParseResult is called are silently dropped in deliver.
     */
    init {
        dispatcher.addListener { bytes, datas, _ ->
            deliver(buildCommandData(bytes), datas)
        }
    }

    private fun readAddrRecv(datas: ByteArray) = MakeXCodec.bytesToInt(datas.copyOfRange(8, 11))

    private fun readAddrSend(datas: ByteArray) = MakeXCodec.bytesToInt(datas.copyOfRange(5, 8))

    private fun readServiceId(datas: ByteArray) = toUnsigned(datas[14])

    private fun readSerialNum(datas: ByteArray) = toUnsigned(datas[11])

    private fun toUnsigned(b: Byte) = ByteConverter.bytesToInt(byteArrayOf(b))

    private fun buildCommandData(bytes: ByteArray): Map<String, Int> {
        val addrSend = readAddrSend(bytes)
        val addrRecv = readAddrRecv(bytes)
        val serviceId = readServiceId(bytes)
        val serialNum = readSerialNum(bytes)
        // The send address is bytes 5–7 and the receive address bytes 8–10. The serial number is
        // byte 11, rest 12, command type 13 and service id 14. A frame shorter than 15 bytes
        // therefore throws. The device types are the top bytes of the two addresses.
        return hashMapOf<String, Int>().apply {
            this["deviceTypeSend"] = toUnsigned(bytes[5])
            this["deviceTypeRecv"] = toUnsigned(bytes[8])
            this["addrRecv"] = addrRecv
            this["serviceId"] = serviceId
            this["addrSend"] = addrSend
            this["serialNum"] = serialNum
            this["rest"] = toUnsigned(bytes[12])
            this["commandType"] = toUnsigned(bytes[13])
        }
    }

    private fun deliver(commandData: Map<String, Int>, data: ByteArray) {
        parseResult?.invoke(commandData, data)
    }

    /**
     * 设置解析结果
     */
    fun setParseResult(parseResult: (commandData: Map<String, Int>, data: ByteArray) -> Unit) {
        this.parseResult = parseResult
    }

    companion object {
        private const val FRAME_HEAD_LEN = 14

        private const val FRAME_TAIL_LEN = 15
    }
}
