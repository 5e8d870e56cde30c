/*
 * Converts ints to and from 3-byte big-endian fields, and strings to and from runs of
 * two-byte-length-prefixed bytes. intToBytes3 and bytesToInt round-trip any value from 0 to
 * 16777215. packString builds the layout that splitStrings walks. All four are stateless companion
 * functions.
 */
package com.cyvizo.common.mkinstruction.makex

import com.cyvizo.common.protocol.convert.ByteConverter
import java.nio.ByteBuffer

/**
 * MakeX 协议编解码器
 */
class MakeXCodec {

    companion object {

        /**
         *  将3字节大端字节转换为 int
         */
        fun bytesToInt(data: ByteArray): Int {
            val buffer = ByteBuffer.allocate(4)
            // The leading zero fills the high byte, so three data bytes read as an unsigned
            // big-endian value: 01 02 03 gives 0x010203 = 66051. More than three bytes overflow
            // the 4-byte buffer.
            buffer.put(0.toByte())
            buffer.put(data)
            return buffer.getInt(0)
        }

        /**
         *  将 int 转换为3字节大端字节
         */
        fun intToBytes3(data: Int): ByteArray {
            val result = ByteArray(3)
            val buffer = ByteBuffer.allocate(4)
            buffer.putInt(data)
            val bytes = buffer.array()
            for (i in 0..2) {
                // Skips bytes[0], the highest byte of the big-endian int, so only the low 24 bits
                // survive: 66051 gives 01 02 03.
                result[i] = bytes[i + 1]
            }
            return result
        }

        /**
         * 将作为字符串数组的数据段拆分成 List<String> 数据序列，会改写传入的 [buffer]
         *
         * @param buffer 字节数组
         * @return ArrayList<String> 字符串列表
         */
        fun splitStrings(buffer: ByteArray): ArrayList<String> {
            val list = ArrayList<String>()
            var len = buffer.size

            while (len > 0) {
                // 剩余字节不足以容纳长度位时停止
                if (len < 2) break
                // 取指示字符串长度的两字节转成 int 型
                val len1: Int = ByteConverter.bytesToInt(byteArrayOf(buffer[0], buffer[1]))
                // 长度位超出剩余字节时停止
                if (len1 < 0 || len1 > len - 2) break
                val stringBytes = ByteArray(len1)
                // Each entry takes 2 + len1 bytes, so a 3-byte string lowers len by 5. The tail is
                // then moved to index 0, so the next pass reads its length at buffer[0] again.
                System.arraycopy(buffer, 2, stringBytes, 0, len1)
                // 除去自己拿到的，剩下需要拷贝的字节个数
                len = len - len1 - 2
                // 删掉当前字节数组中第一个字符串所表示的，将剩下的往前移
                System.arraycopy(buffer, 2 + len1, buffer, 0, len)
                list.add(stringBytes.toString(charset = Charsets.UTF_8))
            }

            return list
        }

        /**
         * 将字符串编码，并在前面加上两字节的长度位
         *
         * @param str 字符串
         */
        fun packString(str: String): ByteArray {
            val list = arrayListOf<Byte>()
            // The prefix counts UTF-8 bytes, not characters, so "é" is written with length 2.
            val strBuffer = str.toByteArray()
            val lenbuf = ByteConverter.intToBytesLE(strBuffer.size, 2)
            list.addAll(lenbuf.toList())
            list.addAll(strBuffer.toList())
            return list.toByteArray()
        }
    }
}
