/*
 * Allocates heap ByteBuffers in little-endian order, so the numbers that instruction elements
 * write come out low byte first.
 */
package com.cyvizo.common.instruction

import java.nio.ByteBuffer
import java.nio.ByteOrder

internal object ByteBufferFactory {
    fun allocate(capacity:Int) = allocateLittleEndian(capacity)

    /**
     * 使用小端数据方式来分配数据
     */
    private fun allocateLittleEndian(capacity: Int): ByteBuffer = ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN)
}
