package com.cyvizo.codey.instruction

import android.os.Handler
import android.os.Looper
import cc.makeblock.makeblock.base.BaseApp
import com.cyvizo.codey.instruction.upload.FirmwareUpload
import com.cyvizo.common.instruction.BaseInstruction
import com.cyvizo.common.response.ResponseListener
import com.cyvizo.common.response.ResponseManager
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Uploads an asset file (a script) to Codey as its main program, in F3 frames of command 5E:
 * 01 = header (size as 4 bytes low first, sum of the file's bytes & 0xFF, path written as its
 * length plus one, its characters and 0x00), 02 = a chunk (offset as 4 bytes low first, at most
 * CHUNK_SIZE bytes), 03 = end. Codey answers each frame with 5E <sub> <status>; status 00 sends
 * the next frame, anything else, or no answer within TIMEOUT_MS, fails the upload.
 */
class FirmwareUploadTask(private val file: String, private val listener: FirmwareUpload.UploadListener) {

    private val handler = Handler(Looper.getMainLooper())
    private var data = ByteArray(0)
    private var offset = 0
    private var finished = false

    private val ackListener = ResponseListener<IntArray>(COMMAND) { ack ->
        if (finished) return@ResponseListener
        handler.removeCallbacks(timeout)
        when {
            ack[1] != 0 -> finish(false)
            ack[0] == END -> finish(true)
            offset < data.size -> sendChunk()
            else -> send(frame(END) {})
        }
    }

    private val timeout = Runnable { finish(false) }

    fun execute() {
        data = try {
            BaseApp.getContext().assets.open(file).use { it.readBytes() }
        } catch (e: java.io.IOException) {
            listener.onUploadFailed()
            return
        }
        ResponseManager.register(ackListener)
        val path = PATH.toByteArray()
        send(frame(HEADER) {
            addBytes(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(data.size).array())
            addByte(data.sum().toByte())
            addByte(path.size.toByte().inc())
            addBytes(path)
            addByte(0x00)
        })
    }

    fun cancel() {
        finished = true
        handler.removeCallbacks(timeout)
        handler.post { ResponseManager.unregister(ackListener) }
    }

    private fun sendChunk() {
        val end = minOf(offset + CHUNK_SIZE, data.size)
        val start = offset
        send(frame(CHUNK) {
            addBytes(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(start).array())
            addBytes(data.copyOfRange(start, end))
        })
        offset = end
        listener.onProgress(offset * 100f / data.size)
    }

    private fun send(message: CodeyProtocolMessage) {
        Sender.send(message.toBytes())
        handler.postDelayed(timeout, TIMEOUT_MS)
    }

    private fun finish(success: Boolean) {
        cancel()
        if (success) listener.onUploadSuccess() else listener.onUploadFailed()
    }

    private fun frame(sub: Int, body: CodeyProtocolMessage.() -> Unit) = CodeyProtocolMessage().apply {
        appendByte(COMMAND.toByte())
        addByte(sub.toByte())
        body()
    }

    private fun ByteArray.sum(): Int = fold(0) { s, b -> s + (b.toInt() and 0xFF) }

    private object Sender : BaseInstruction() {
        fun send(bytes: ByteArray) = dispatch(bytes)
    }

    companion object {
        const val COMMAND = 0x5E
        const val HEADER = 0x01
        const val CHUNK = 0x02
        const val END = 0x03
        const val CHUNK_SIZE = 128
        private const val TIMEOUT_MS = 3000L
        private const val PATH = "/flash/main.py"
    }
}
