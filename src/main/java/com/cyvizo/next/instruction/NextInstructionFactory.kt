/*
 * Builds length-prefixed frames whose length counts the payload plus one type byte, 32 for raw
 * bytes or 40 for Ints, so three items give length 4; createIntCommand keeps only each Int's low 8
 * bits, so 300 becomes 44.
 */
package com.cyvizo.next.instruction

fun createByteCommand(dataToSend: ArrayList<Byte>): NextLengthPrefixedInstruction {
    val lengthPrefixed = NextLengthPrefixedInstruction()
    lengthPrefixed.setPayloadSize(dataToSend.size)
    lengthPrefixed.addByte(32)
    lengthPrefixed.addBytes(dataToSend.toByteArray())
    return lengthPrefixed
}

fun createIntCommand(dataToSend: ArrayList<Int>): NextLengthPrefixedInstruction {
    val lengthPrefixed = NextLengthPrefixedInstruction()
    lengthPrefixed.setPayloadSize(dataToSend.size)
    lengthPrefixed.addByte(40)
    for (index in 0 until dataToSend.size) {
        lengthPrefixed.addByte(dataToSend[index].toByte())
    }
    return lengthPrefixed
}
