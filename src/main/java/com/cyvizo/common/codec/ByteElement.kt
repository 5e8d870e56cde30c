/*
 * Contract for a value that serializes itself to bytes and reports its length.
 */
package com.cyvizo.common.codec

interface ByteElement {
    fun toBytes(): ByteArray

    fun getByteLength(): Int
}
