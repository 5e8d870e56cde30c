/*
 * Wraps a payload in a frame: header 0xF3, a header checksum byte, a two-byte low-first length,
 * the payload, a payload checksum and tail 0xF4. The constructor writes the header and
 * placeholders for checksum and length. The first toBytes call fills those in and appends the
 * trailer, and isEncoded keeps later calls from appending it again.
 */
package com.cyvizo.codey.instruction

import com.cyvizo.common.frame.f3f4.ByteUtils as FrameChecksum
import com.cyvizo.common.instruction.InstructionBuilder

open class CodeyProtocolMessage : InstructionBuilder(){
    private val headerCode : Byte = 0xf3.toByte() //帧头
    private val tailCode : Byte = 0xf4.toByte() // 帧尾
    private val headerChecksum = byteArrayOf(0) // 帧头校验，与长度位一样原地填写
    /**
     * Set by the first toBytes so the checksum and tail bytes are added only once.
     */
    private var isEncoded = false

    private val lengthBits = byteArrayOf(0,0)// 数据长度，低字节在前

    init {
        addByteMark(headerCode)
        checkStatusByte()
        checkBufferFlag()
    }

    // 写入帧头校验位
    private fun checkStatusByte() : Boolean {
        return addBytes(headerChecksum)
    }

    private  fun checkBufferFlag(): Boolean {
        return addBytes(lengthBits)
    }

    override fun toBytes(): ByteArray {
        if(!isEncoded){
            // 除去帧头、帧头校验和长度位
            val data = super.toBytes()
            // Index 4 skips the header, header checksum and both length bytes, leaving only the
            // payload.
            val slice = data.slice(4 until data.size)
            // Example: a 300-byte payload gives 0x2C then 0x01.
            val lengthBytes = lengthToBytes(slice.size)
            // The placeholders are changed after addBytes took them, so these values reach the
            // output only if the builder kept the arrays themselves.
            lengthBits[0] = lengthBytes[0] // lengthBytes长度为2，但是需要的只是对应的lengthBits位置上
            lengthBits[1] = lengthBytes[1]
            headerChecksum[0] = FrameChecksum.checksum(byteArrayOf(headerCode,lengthBytes[0],lengthBytes[1]))// 帧头校验码
            addByte(FrameChecksum.checksum(slice.toByteArray())) // 帧数据校验和

            addByteFlag(tailCode) // 帧尾
            isEncoded = true
        }
        return  super.toBytes()
    }

    override fun toString(): String {
        return "Codey协议:"+super.toString()
    }

    fun appendByte(b:Byte):Boolean {
        return addByte(b)
    }

    /**
     * Low byte first; lengths above 65535 keep only their low 16 bits.
     */
    private  fun lengthToBytes(len : Int):ByteArray {
        return byteArrayOf((len and 0xFF).toByte(), ((len shr 8) and 0xFF).toByte())
    }
}
