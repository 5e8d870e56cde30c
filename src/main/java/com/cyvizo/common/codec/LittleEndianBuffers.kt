/*
 * Allocates heap ByteBuffers in little-endian order, so multi-byte puts write the least
 * significant byte first.
 */
@file:JvmName("LittleEndianBuffers")

package com.cyvizo.common.codec

import java.nio.ByteBuffer
import java.nio.ByteOrder

fun createBuffer(byteLength: Int): ByteBuffer = allocateBuffer(byteLength)

private fun allocateBuffer(capacity: Int): ByteBuffer =
    ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN)
