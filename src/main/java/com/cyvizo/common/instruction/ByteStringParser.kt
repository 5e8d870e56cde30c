package com.cyvizo.common.instruction

/**
 * Turns hex text into bytes: the separators are dropped and every two hex digits make one byte
 * ("01 ff" and "01ff" both give 01 ff).
 */
object ByteStringParser {

    fun parse(text: String, separator: String): ByteArray {
        val digits = text.replace(separator, "")
        return ByteArray(digits.length / 2) { digits.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }
}
