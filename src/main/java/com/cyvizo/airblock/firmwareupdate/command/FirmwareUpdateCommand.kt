package com.cyvizo.airblock.firmwareupdate.command

import android.os.Handler
import android.os.Looper
import com.cyvizo.airblock.firmwareupdate.program.FirmwareUpdater
import com.cyvizo.airblock.firmwareupdate.program.HexFileLoader
import com.cyvizo.airblock.instruction.AirBlockInstruction
import com.cyvizo.common.instruction.BaseInstruction2
import java.util.UUID

/**
 * Drives the Airblock's firmware update over its F0 … F7 frames. Each packet (command 0x60)
 * carries the 4-byte start address of a chunk and up to 16 data records of the firmware asset,
 * every byte as two 7-bit bytes; the robot answers F0 01 5F 60 <status> <address as sent> cs F7
 * (status 0 = written). The next chunk goes out when the answer names the address just sent;
 * after the last one an end frame (0x61) is sent, and its answer with status 0 completes the
 * update. Progress reaches 1 only then; a bad answer or 3 s of silence ends the update early.
 * onFinish is called in both cases.
 */
class FirmwareUpdateCommand(private val listener: FirmwareUpdater.UpdateListener) {
    companion object {
        const val FIRMWARE_ASSET = "firmware/airblock.hex"
        const val CMD_WRITE: Byte = 0x60
        const val CMD_END: Byte = 0x61
        private const val TIMEOUT_MS = 3000L
        private val SERVICE_UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb")
        private val WRITE_UUID = UUID.fromString("0000ffe3-0000-1000-8000-00805f9b34fb")
    }

    private val handler = Handler(Looper.getMainLooper())
    private val timeout: Runnable = Runnable { updater.onUpdateFinished() }
    private var pendingAddress: ByteArray? = null
    private var running = false
    private var started = false

    private val updater: Updater = Updater()

    private inner class Updater : FirmwareUpdater(HexFileLoader(FIRMWARE_ASSET)) {
        override fun onBytesReceived(data: ByteArray) {
            if (!running || data.size < 7 || data.size - 2 <= 4) return
            var sum = 0
            for (i in 1 until data.size - 2) sum += data[i]
            if ((sum and 0x7F).toByte() != data[data.size - 2]) return
            if (data[3] != CMD_WRITE && data[3] != CMD_END) return
            handler.removeCallbacks(timeout)
            val ok = data[4].toInt() == 0
            when (data[3]) {
                CMD_WRITE -> if (ok && decode(data, 5, data.size - 2).contentEquals(pendingAddress)) {
                    listener.onProgress(minOf(hexLoader.progress, 0.99f))
                    sendNext()
                } else {
                    onUpdateFinished()
                }
                CMD_END -> {
                    if (ok) listener.onProgress(1f)
                    onUpdateFinished()
                }
            }
        }

        override fun onDataReady(serviceUUID: UUID, characteristicUUID: UUID, packet: ByteArray) {
            sendPacket(packet, serviceUUID.toString(), characteristicUUID.toString())
            handler.postDelayed(timeout, TIMEOUT_MS)
        }

        override fun onUpdateFinished() {
            handler.removeCallbacks(timeout)
            if (running) {
                running = false
                listener.onFinish()
            }
        }

        fun begin() {
            hexLoader.reset()
            listener.onStart()
            sendNext()
        }

        fun sendNext() {
            val frame = if (hexLoader.isFinished) {
                pendingAddress = null
                AirBlockInstruction.build(CMD_END)
            } else {
                val address = hexLoader.nextPayload
                pendingAddress = address
                val data = hexLoader.readDataChunk()
                AirBlockInstruction.build(CMD_WRITE) {
                    addTypedBytes(address)
                    addTypedBytes(data)
                }
            }
            onDataReady(SERVICE_UUID, WRITE_UUID, frame.toBytes())
        }
    }

    /** The robot's answers come in chunks as the link delivers them; whole frames go on. */
    private val parser: BaseInstruction2 = object : BaseInstruction2(byteArrayOf(0xF0.toByte()), byteArrayOf(0xF7.toByte())) {
        override fun handleResponse(frame: ByteArray) {
            updater.onBytesReceived(frame)
        }
    }

    private fun decode(data: ByteArray, start: Int, end: Int): ByteArray =
        ByteArray((end - start) / 2) { i -> (data[start + 2 * i].toInt() or (data[start + 2 * i + 1].toInt() shl 7)).toByte() }

    fun start() {
        // One run per command: the screen asks again on every resume.
        if (started) return
        started = true
        running = true
        updater.begin()
    }

    fun receiveData(data: ByteArray?) {
        parser.parse(data)
    }
}
