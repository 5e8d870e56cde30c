/*
 * Builds a binary message as an ordered list of typed elements. It serializes the message by
 * joining each element's bytes in insertion order. Plain elements write raw bytes or little-endian
 * numbers via createBuffer, while SevenBit elements hand their encoding to VarintCodec. A message
 * is itself a ByteElement, so one message can be nested in another. Length is the sum of each
 * element's fixed declared length, and equals and hashCode serialize the whole message on each
 * call.
 */
package com.cyvizo.common.codec

import com.cyvizo.common.frame.sysex.VarintCodec
import java.io.ByteArrayOutputStream

@Suppress("MemberVisibilityCanBePrivate", "unused")
open class ByteMessage : ByteElement {

    /**
     * List order is output order, and elements are never removed.
     */
    private val elements = mutableListOf<ByteElement>()

    private val buffer: ByteArrayOutputStream = ByteArrayOutputStream()

    /**
     * MutableList.add always returns true here, and every public add method passes that value
     * back.
     */
    private fun addElement(element: ByteElement) = elements.add(element)

    override fun toBytes(): ByteArray {
        // The stream is shared, so without reset each call would prepend earlier output;
        // toByteArray hands back a fresh copy.
        buffer.reset()
        elements.forEach { buffer.write(it.toBytes()) }
        return buffer.toByteArray()
    }


    override fun getByteLength(): Int {
        // Sums declared lengths without serializing, e.g. byte + float + short = 1 + 4 + 2 = 7,
        // and an empty message gives 0.
        return elements.sumBy { it.getByteLength() }
    }

    fun addByte(value: Byte): Boolean {
        return addElement(ByteValue(value))
    }

    fun addFloat(value: Float): Boolean {
        return addElement(FloatValue(value))
    }

    /**
     * Compares serialized bytes with another message or a raw array, so messages built from
     * different element kinds are equal when their output matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val arr: ByteArray
        when (other) {
            is ByteMessage -> {
                arr = other.toBytes()
            }
            is ByteArray -> {
                arr = other
            }
            else -> {
                return false
            }
        }
        return toBytes().contentEquals(arr)
    }



    fun addLong(value: Long): Boolean {
        return addElement(LongValue(value))
    }

    fun addShort(value: Short): Boolean {
        return addElement(ShortValue(value))
    }

    fun addBytes(bytes: ByteArray): Boolean {
        return addElement(BytesValue(bytes))
    }

    override fun hashCode(): Int {
        // Hashes the serialized bytes, matching how equals compares two messages.
        return toBytes().contentHashCode()
    }


    fun addTypedByte(value: Byte): Boolean {
        return addElement(SevenBitByte(value))
    }

    fun addTypedFloat(value: Float): Boolean {
        return addElement(SevenBitFloat(value))
    }

    fun addTypedLong(value: Long): Boolean {
        return addElement(SevenBitLong(value))
    }

    fun addTypedShort(value: Short): Boolean {
        return addElement(SevenBitShort(value))
    }

    fun addSevenBitBytes(bytes: ByteArray): Boolean {
        return addElement(SevenBitBytes(bytes))
    }

    fun addCompactShort(value: Short): Boolean {
        return addElement(SevenBitCompactShort(value))
    }

    /**
     * Open for subclasses; appends the single byte that VarintCodec.checksum yields for the array
     * with bounds 1 and its size, and returns nothing.
     */
    protected open fun addDecodedByte(bytes: ByteArray) {
        addElement(ByteValue(VarintCodec.checksum(bytes, 1, bytes.size)))
    }

    /**
     * Identical to addByte, addPlainByte and addByteValue: it appends one raw byte.
     */
    fun addRawByte(value: Byte): Boolean {
        return addElement(ByteValue(value))
    }

    fun addPlainByte(value: Byte): Boolean {
        return addElement(ByteValue(value))
    }

    /**
     * Identical to addBytes and addByteArrayValues; the array is kept by reference until
     * serialized.
     */
    fun addRawBytes(byte: ByteArray): Boolean {
        return addElement(BytesValue(byte))
    }

    fun addByteValue(value: Byte): Boolean {
        return addElement(ByteValue(value))
    }

    fun addByteArrayValues(byte: ByteArray): Boolean {
        return addElement(BytesValue(byte))
    }

    override fun toString(): String {
        // Each element's text is followed by a space, e.g. "Byte:1 Float:2.0 ", and an empty
        // message yields an empty string.
        val stringBuilder = StringBuilder()
        elements.forEach { stringBuilder.append("${it.toString()} ") }
        return stringBuilder.toString()
    }

    private class SevenBitFloat(val value: Float) : ByteElement {
        override fun toBytes(): ByteArray {
            return VarintCodec.encodeFloat(value)
        }

        override fun getByteLength(): Int {
            // SevenBit lengths are fixed constants that feed straight into the message's
            // getByteLength.
            return 5
        }

        override fun toString(): String {
            return "Float:$value"
        }
    }

    private class FloatValue(val value: Float) : ByteElement {
        override fun toBytes(): ByteArray {
            // Little-endian IEEE 754, e.g. 1.0f becomes 00 00 80 3F.
            return createBuffer(getByteLength())
                .putFloat(value).array()
        }

        override fun getByteLength(): Int {
            return 4
        }

        override fun toString(): String {
            return "Float:$value"
        }
    }

    private class SevenBitLong(val value: Long) : ByteElement {
        override fun toBytes(): ByteArray {
            // toInt keeps only the low 32 bits of value.
            return VarintCodec.encodeVarint(5, value.toInt())
        }

        override fun getByteLength(): Int {
            return 5
        }

        override fun toString(): String {
            return "Long:$value"
        }
    }

    private class LongValue(val value: Long) : ByteElement {
        /**
         * Values beyond Int range keep only their low 32 bits, e.g. 0x100000002 is written as 02
         * 00 00 00.
         */
        override fun toBytes(): ByteArray {
            // Written as a 4-byte int to match getByteLength()
            return createBuffer(getByteLength())
                .putInt(value.toInt()).array()
        }

        override fun getByteLength(): Int {
            return 4
        }

        override fun toString(): String {
            return "Long:$value"
        }
    }


    private class SevenBitShort(val value: Short) : ByteElement {
        override fun toBytes(): ByteArray {
            return VarintCodec.encodeVarint(4, value.toInt())
        }

        override fun getByteLength(): Int {
            return 3
        }

        override fun toString(): String {
            return "Short:$value"
        }
    }

    private class ShortValue(val value: Short) : ByteElement {
        override fun toBytes(): ByteArray {
            return createBuffer(getByteLength())
                .putShort(value).array()
        }

        override fun getByteLength(): Int {
            return 2
        }

        override fun toString(): String {
            return "Short:$value"
        }
    }

    private class SevenBitCompactShort(val value: Short) : ByteElement {
        override fun toBytes(): ByteArray {
            return VarintCodec.encodeVarint(3, value.toInt())
        }

        override fun getByteLength(): Int {
            return 2
        }

        override fun toString(): String {
            return "Short:$value"
        }
    }

    private class SevenBitByte(var value: Byte) : ByteElement {

        override fun toBytes(): ByteArray {
            // toInt sign-extends, so byte -1 reaches the codec as -1, not 255.
            return VarintCodec.encodeVarint(2, value.toInt())
        }

        override fun getByteLength(): Int {
            return 2
        }
        override fun toString(): String {
            return "Byte:$value"
        }
    }

    private class ByteValue(var value: Byte) : ByteElement {
        override fun toBytes(): ByteArray {
            return byteArrayOf(this.value)
        }

        override fun getByteLength(): Int {
            return 1
        }

        override fun toString(): String {
            return "Byte:$value"
        }
    }

    private class BytesValue(val data: ByteArray) : ByteElement {
        override fun toBytes(): ByteArray {
            // Copies into a new array so the result cannot alter data; data itself is the caller's
            // array, so edits to it made before serialization appear in the output.
            val byteLength = getByteLength()
            val byteArray = ByteArray(byteLength)
            for (i in 0 until byteLength) {
                byteArray[i] = data[i]
            }
            return byteArray
        }

        override fun getByteLength(): Int {
            return data.size
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("ByteArray:")
            data.forEach { sb.append("$it ") }
            return sb.toString()
        }
    }

    private class SevenBitBytes(val data: ByteArray) : ByteElement {
        override fun toBytes(): ByteArray {
            // Allocates two output bytes per input byte to match getByteLength, e.g. three bytes
            // give six; array() returns the whole backing array.
            val buffer = createBuffer(data.size * 2)
            data.forEach {
                buffer.put(VarintCodec.encodeVarint(2, it.toInt()))
            }
            return buffer.array()
        }

        override fun getByteLength(): Int {
            return data.size * 2
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("ByteArray:")
            data.forEach { sb.append("$it ") }
            return sb.toString()
        }

    }
}
