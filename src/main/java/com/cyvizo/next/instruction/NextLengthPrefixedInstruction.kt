/*
 * Builds frames laid out as header -13, a checksum of header and length, a two-byte little-endian
 * length and then the body. The first toBytes call closes the frame with a checksum of the body
 * from index 4 on, then trailer -12. That offset matches the layout only when setPayloadSize is
 * the first call after construction.
 */
package com.cyvizo.next.instruction

import com.cyvizo.common.instruction.InstructionBuilder
import kotlin.experimental.and

class NextLengthPrefixedInstruction : InstructionBuilder() {

    private val headerByte: Byte = -13
    private var finalized: Boolean = false
    private val trailerByte: Byte = -12

    private var checksumPending: Boolean = false

    init {
        this.addByteMark(headerByte)
    }

    // Stores size + 1 as two little-endian bytes
    private fun writeLength(target: ByteArray, length: Int) {
        // Example: size 3 → 4 → bytes 4, 0; size 300 → 301 → bytes 45, 1.
        target[0] = ((length + 1) and 255).toByte()
        target[1] = (((length + 1) shr 8) and 255).toByte()
    }

    // Checksum over the header byte and both length bytes
    private fun writeChecksum(x: Byte, y: Byte) {
        this.checksumPending = true
        // Example: header 243 (-13) plus 4 and 0 gives 247.
        val total = (this.toBytes()[0].toInt() and 255) + 0 + (x.toInt() and 255) + (y.toInt() and 255) and 255
        this.addByte(total.toByte())
        this.checksumPending = false
    }

    // Sums the bytes from offset up to (excluding) length, modulo 256
    private fun computeChecksum(data: ByteArray?, offset: Int, length: Int): Byte {
        if (data == null || offset <= 0 || length > data.size) {
            throw RuntimeException("数据不对怎么算校验")
        }
        var total = 0
        for (index in offset until length) {
            // Bytes stay signed here, so total can go negative, but the final and 255 gives the
            // same low byte as an unsigned sum: 40 and -16 (240) total 24, just as 280 mod 256
            // does.
            total += data[index] and 255.toByte()
        }
        return (total and 255).toByte()
    }

    override fun toBytes(): ByteArray {
        // Without the checksumPending test, the toBytes call inside writeChecksum would add the
        // body checksum and trailer right after the header.
        if (!finalized && !checksumPending) {
            appendChecksum(super.toBytes())
            addByteFlag(trailerByte)
            finalized = true
        }
        return super.toBytes()
    }

    override fun appendChecksum(bytes: ByteArray) {
        this.addByte(computeChecksum(bytes, 4, bytes.size))
    }

    fun setPayloadSize(size: Int) {
        val lengthBuffer = ByteArray(2)
        writeLength(lengthBuffer, size)
        writeChecksum(lengthBuffer[0], lengthBuffer[1])
        this.addBytes(lengthBuffer)
    }

    override fun toString(): String {
        return "Next协议:" + super.toString()
    }
}
