/*
 * Encodes a string as a two-byte length followed by its bytes, and decodes a run of such entries
 * back into a list.
 */
package com.cyvizo.common.frame.f3f4

import com.cyvizo.common.protocol.convert.ByteConverter as InstructionUtil

/**
 * StringCodec
 *
 * Codec for strings prefixed with a two-byte length
 */
class StringCodec {

    companion object {
        fun decode(buffer: ByteArray): ArrayList<String> {
            var totalLen = buffer.size
            var size: Int
            var singleStringBytes: ByteArray
            val stringArray = ArrayList<String>()
            // Each pass reads a length from the first two bytes, stops if it exceeds what remains,
            // then shifts the rest of the caller's buffer forward; with 7 bytes and length 3,
            // bytes 2..4 become a string and bytes 5..6 move to index 0.
            while (totalLen >= 2) {
                size = InstructionUtil.bytesToInt(byteArrayOf(buffer[0], buffer[1]))
                if (size < 0 || size > totalLen - 2) {
                    break
                }
                singleStringBytes= ByteArray(size)
                System.arraycopy(buffer, 2, singleStringBytes, 0, size)
                totalLen -= size + 2
                System.arraycopy(buffer, size + 2, buffer, 0, totalLen)
                stringArray.add(String(singleStringBytes))
            }
            return stringArray
        }

        fun encode(str: String): ByteArray {
            val list = ArrayList<Byte>()
            val stringBytes = str.toByteArray()
            val lenBytes = InstructionUtil.intToBytesLE(stringBytes.size, 2)
            list.addAll(lenBytes.asList())
            list.addAll(stringBytes.asList())
            return list.toByteArray()
        }
    }

}
