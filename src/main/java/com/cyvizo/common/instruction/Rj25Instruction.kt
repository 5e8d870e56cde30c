/*
 * Frames an instruction as a fixed FF 55 header, one length byte and then the bytes added
 * afterwards. init adds the header and the length slot first, so every later add follows them. The
 * length is refreshed whenever toBytes or toString runs.
 */
package com.cyvizo.common.instruction

class Rj25Instruction : InstructionBuilder() {

    var value = 0x00.toByte()

    /**
     * 数据块
     */
    private var data = byteArrayOf(0x00)

    /**
     * 固定报头
     */
    private val header = byteArrayOf(0xff.toByte(), 0x55.toByte())

    private fun updateLength() {
        // The length counts the bytes after the header and the length byte. It works because data
        // is the same array held by the element. Example: queryFirmwareInstruction totals 6 bytes,
        // so 6-2-1=3, giving FF 55 03 00 01 00.
        data[0] = (byteLength() - header.size - data.size).toByte()
    }

    init {
        addHeader()
        addDataBlock()
    }

    private fun addHeader(): Boolean {
        return addBytes(header)
    }

    private fun addDataBlock(): Boolean {
        return addBytes(data)
    }

    fun addPort(port: Byte): Boolean {
        return addByte(port)
    }

    fun addSlot(slot: Byte): Boolean {
        return addByte(slot)
    }

    fun addDevice(device: Byte): Boolean {
        return addByte(device)
    }

    fun addAction(action: Byte): Boolean {
        return addByte(action)
    }

    fun addData(data: Byte): Boolean {
        return addByte(data)
    }

    fun setValueAndAdd(value: Byte) {
        this.value = value
        addByte(value)
    }

    override fun toBytes(): ByteArray {
        updateLength()
        return super.toBytes()
    }

    override fun toString(): String {
        updateLength()
        return "Rj25协议:" + super.toString()
    }

    companion object {
        fun queryFirmwareInstruction(): Rj25Instruction {
            return InstructionFactory.createRj25 {
                setValueAndAdd(0x00)
                addAction(0x01)
                addDevice(0x00)
            }
        }
    }

}
