/*
 * Builds AirBlock frames. The constructor marks the start byte 0xF0. build() writes the header
 * version, the magic byte and the command id, then lets the block append its payload through the
 * write helpers. The first call to toBytes closes the frame with the end byte 0xF7.
 */
package com.cyvizo.airblock.instruction

import com.cyvizo.common.instruction.InstructionBuilder

/**
 * AirBlock 指令封装，自动补充帧头并处理帧尾，并提供工厂方法统一构建。
 */
class AirBlockInstruction : InstructionBuilder() {

    private val startByte: Byte = 0xF0.toByte()
    private val endByte: Byte = 0xF7.toByte()
    private val headerVersion: Byte = HEADER_VERSION
    private val headerMagic: Byte = HEADER_MAGIC

    /**
     * Set by the first toBytes call, so the closing step runs at most once per instance.
     */
    private var finished = false

    /**
     * This runs before build's apply block, so the start mark always comes before the header
     * bytes.
     */
    init {
        addByteMark(startByte)
    }

    companion object {
        private const val HEADER_VERSION: Byte = 0x01
        private const val HEADER_MAGIC: Byte = 0x5F
        /**
         * 构建含标准协议头（0x01, 0x5F）的指令，随后写入命令号，其余字段由 block 填写。
         */
        fun build(cmdId: Byte, block: AirBlockInstruction.() -> Unit = {}): AirBlockInstruction {
            // The order is fixed: version 0x01, magic 0x5F, command id, then whatever the block
            // writes.
            return AirBlockInstruction().apply {
                addByte(HEADER_VERSION)
                addByte(HEADER_MAGIC)
                addByte(cmdId)
                block()
            }
        }

        /**
         * 构建不含协议头的指令，内容全部由 block 填写。
         */
        fun buildCommand(cmdId: Byte) = build(cmdId)

        /**
         * Writes no header or command id; the block fills everything after the start mark.
         */
        fun buildRaw(block: AirBlockInstruction.() -> Unit): AirBlockInstruction {
            return AirBlockInstruction().apply { block() }
        }
    }

    /**
     * Later calls skip the closing step and return super.toBytes() as it stands, so bytes added
     * after the first call get no new end step.
     */
    override fun toBytes(): ByteArray {
        if (!finished) {
            parseBytes(super.toBytes())
            addByteFlag(endByte)
            finished = true
        }
        return super.toBytes()
    }

    /**
     * writeByte and writeCode both call addByte.
     */
    fun writeByte(value: Byte) = addByte(value)
    fun writeCode(value: Byte) = addByte(value)
    fun writeFloat(value: Float) = addTypedFloat(value)
    fun writeShort(value: Short) = addTypedShort(value)

    override fun toString(): String {
        return "AirBlock协议:" + super.toString()
    }
}
