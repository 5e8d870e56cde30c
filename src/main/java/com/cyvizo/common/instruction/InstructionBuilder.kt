/*
 * Builds a binary instruction as an ordered list of elements that each serialize themselves.
 * toBytes joins their bytes in insertion order, and byteLength sums their declared lengths. Plain
 * elements write raw bytes or little-endian fixed-width numbers, while typed elements go through
 * VarintCodec encoders. Equality and hashing compare serialized output, so subclasses that
 * override toBytes to patch fields change what equals sees.
 */
package com.cyvizo.common.instruction

import com.cyvizo.common.frame.sysex.VarintCodec as InstructionUtils
import com.cyvizo.common.frame.sysex.VarintCodec.encodeVarint as convertToBytes
import java.io.ByteArrayOutputStream

/**
 * The DSL marker stops nested builder lambdas from implicitly calling methods of an outer builder.
 */
@InstructionMarker
open class InstructionBuilder : InstructionElement {

    private val elements: ArrayList<InstructionElement> = ArrayList()

    private val byteStream = ByteArrayOutputStream()

    private fun addElement(instructionElement: InstructionElement): Boolean {
        return elements.add(instructionElement)
    }

    override fun toBytes(): ByteArray {
        // The shared stream is reset on each call, so repeated serialization does not accumulate
        // bytes from earlier calls.
        byteStream.reset()
        elements.forEach {
            byteStream.write(it.toBytes())
        }
        return byteStream.toByteArray()
    }

    override fun byteLength(): Int {
        // Computed from each element's declared length, without serializing anything.
        return elements.sumBy { it.byteLength() }
    }

    /**
     * 追加一个字节
     */
    fun addByte(`val`: Byte) = addElement(MutableByteElement(`val`))

    /**
     * 追加一个浮点类型的数据
     */
    fun addFloat(`val`: Float) = addElement(FloatElement(`val`))

    /**
     * 追加一个Long类型的数据
     */
    fun addLong(`val`: Long) = addElement(LongElement(`val`))

    /**
     * 追加一个Short类型的数据
     */
    fun addShort(`val`: Short) = addElement(ShortElement(`val`))

    /**
     * 追加一个字节数组
     */
    fun addBytes(vals: ByteArray) = addElement(ByteArrayElement(vals))

    /**
     * 追加一个字节
     */
    fun addTypedByte(`val`: Byte) = addElement(MutableByteTypedElement(`val`))

    /**
     * 追加一个浮点类型的数据
     */
    fun addTypedFloat(`val`: Float) = addElement(FloatTypedElement(`val`))

    /**
     * 追加一个Long类型的数据
     */
    fun addTypedLong(`val`: Long) = addElement(LongTypedElement(`val`))

    /**
     * 追加一个Short类型的数据
     */
    fun addTypedShort(`val`: Short) = addElement(ShortTypedElement(`val`))

    /**
     * 追加一个字节数组
     */
    fun addTypedBytes(vals: ByteArray) = addElement(ShortArrayElement(vals))
    /**
     * 追加一个short
     */
    fun addShortValue(vals: Short) = addElement(ShortTypedBytesElement(vals))
    /**
     * 解析数据
     */
    protected open fun parseBytes(data: ByteArray) {
        // Appends one byte holding VarintCodec.checksum over data from index 1 to the end,
        // truncated to a byte.
        addElement(MutableByteElement(InstructionUtils.checksum(data, 1, data.size).toByte()))
    }

    /**
     * 追加校验字节: the sum of the bytes from index 1, 7 bits
     */
    protected open fun appendChecksum(bytes: ByteArray) {
        // Example: for FF 55 03 80, the bytes after the first sum to 0x55+0x03+0x80=216, and 216
        // and 0x7F = 0x58.
        addByte((bytes.drop(1).sumOf { it.toInt() and 0xFF } and 0x7F).toByte())
    }

    /**
     * addByteValue, addByteFlag and addByteMark each produce the same single raw byte as addByte.
     */
    fun addByteValue(`val`: Byte) = addElement(MutableByteElement(`val`))

    fun addByteFlag(`val`: Byte) = addElement(MutableByteElement(`val`))

    fun addByteMark(`val`: Byte) = addElement(MutableByteElement(`val`))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // A builder also equals a raw ByteArray with the same content, so this check serializes
        // both sides.
        val bytes = when (other) {
            is InstructionBuilder -> other.toBytes()
            is ByteArray -> other
            else -> return false
        }

        return this.toBytes().contentEquals(bytes)
    }

    /**
     * Keeps the caller's array rather than a copy, so changes made to it before toBytes appear in
     * the output. Rj25Instruction relies on this to patch its length byte.
     */
    private class ByteArrayElement(val data: ByteArray) : InstructionElement {
        override fun toBytes(): ByteArray {
            val tmp = ByteArray(byteLength())
            for (x in 0 until byteLength()) {
                tmp[x] = data[x]
            }
            return tmp
        }
        override fun byteLength() = data.size
        override fun toString() = StringBuilder().also {
            it.append("ByteArray:")
            data.forEach { d ->
                it.append("${d} ")
            }
        }.toString()
    }

    /**
     * Each source byte is encoded with encodeVarint at width 2 into a buffer of size*2, which
     * assumes every encoding takes exactly two bytes.
     */
    private class ShortArrayElement(val data: ByteArray) : InstructionElement {
        override fun toBytes(): ByteArray {
            val b = ByteBufferFactory.allocate(data.size * 2)
            data.forEach {
                b.put(convertToBytes(2, it.toInt()))
            }
            return b.array()
        }
        override fun byteLength() = data.size * 2
        override fun toString() = StringBuilder().also {
            it.append("ByteArray:")
            data.forEach { d ->
                it.append("${d} ")
            }
        }.toString()
    }


    /**
     * Encodes the byte with encodeVarint at width 2, not as a raw byte.
     */
    private class MutableByteTypedElement(var value: Byte) : InstructionElement {
        override fun toBytes(): ByteArray {
            return convertToBytes(2, value.toInt())
        }
        override fun byteLength() = 2
        override fun toString(): String {
            return "Byte:$value"
        }
    }
    private class MutableByteElement(var value: Byte) : InstructionElement {
        override fun toBytes(): ByteArray {
            return byteArrayOf(value)
        }
        override fun byteLength() = 1
        override fun toString(): String {
            return "Byte:$value"
        }
    }
    /**
     * Encodes with VarintCodec.encodeFloat and declares 5 bytes.
     */
    private class FloatTypedElement(val value: Float) : InstructionElement {
        override fun toBytes(): ByteArray {
            return InstructionUtils.encodeFloat(value)
        }
        override fun byteLength() = 5
        override fun toString(): String {
            return "Float:$value"
        }

    }

    private class FloatElement(val value: Float) : InstructionElement {
        override fun toBytes(): ByteArray {
            // Raw IEEE float, little-endian; for example, 1.0f becomes 00 00 80 3F.
            return ByteBufferFactory.allocate(byteLength()).putFloat(value).array()
        }
        override fun byteLength() = 4
        override fun toString(): String {
            return "Float:$value"
        }
    }

    private class LongTypedElement(val value: Long) : InstructionElement {
        override fun toBytes(): ByteArray {
            // The Long is cut to an Int before encodeVarint is called with width 5.
            return convertToBytes(5, value.toInt())
        }
        override fun byteLength() = 5
        override fun toString(): String {
            return "Long:$value"
        }

    }

    private class LongElement(val value: Long) : InstructionElement {
        override fun toBytes(): ByteArray {
            // 协议中的long占4个字节
            return ByteBufferFactory.allocate(byteLength()).putInt(value.toInt()).array()
        }
        override fun byteLength() = 4
        override fun toString(): String {
            return "Long:$value"
        }
    }

    private class ShortTypedElement(val value: Short) : InstructionElement {
        override fun toBytes(): ByteArray {
            return convertToBytes(4, value.toInt())
        }

        override fun byteLength() = 3

        override fun toString(): String {
            return "Short:$value"
        }
    }

    private class ShortTypedBytesElement(val value: Short) : InstructionElement {

        override fun toBytes(): ByteArray {
            return convertToBytes(3, value.toInt())
        }

        override fun byteLength() = 2

        override fun toString(): String {
            return "Short:$value"
        }
    }

    private class ShortElement(val value: Short) : InstructionElement {
        override fun toBytes(): ByteArray {
            // Little-endian, so 0x1234 is written as 34 12.
            return ByteBufferFactory.allocate(byteLength()).putShort(value).array()
        }
        override fun byteLength() = 2
        override fun toString(): String {
            return "Short:$value"
        }
    }

    override fun hashCode(): Int {
        // Derived from the serialized bytes so that builders which compare equal hash alike.
        return toBytes().contentHashCode()
    }


    override fun toString(): String {
        // Joins each element's description, with a trailing space after each one.
        val sb = StringBuilder()
        for (i in elements) {
            sb.append(i.toString() + " ")
        }
        return sb.toString()
    }


    companion object Factory {
        /**
         * Returns a new builder on every call, holding one six-byte raw element. Its third byte,
         * 3, equals the number of bytes after it, matching the length rule in Rj25Instruction.
         */
        fun createQueryInstruction() = InstructionBuilder().apply {
            addBytes(byteArrayOf(0xff.toByte(), 0x55.toByte(), 0x03.toByte(), 0x00.toByte(), 0x01.toByte(), 0x00.toByte()))
        }
    }
}
