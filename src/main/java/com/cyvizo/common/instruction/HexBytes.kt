package com.cyvizo.common.instruction

object HexBytes {
    /**
     * Hex text to bytes, two digits a byte; the separator may stand between bytes or be left
     * out ("0a 1b" and "0a1b" both give 0A 1B).
     */
    @JvmStatic
    fun parse(hex: String, separator: String = " "): ByteArray {
        val digits = if (separator.isEmpty()) hex else hex.replace(separator, "")
        return ByteArray(digits.length / 2) { digits.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }
}
