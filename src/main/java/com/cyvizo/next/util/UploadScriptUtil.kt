/*
 * Uploads a bundled teach script to the connected board as /flash/main.py. start reads the script,
 * watches the connection and listens for 0xF0 acknowledgements, then sends a header with the size
 * and CRC32. Each positive acknowledgement reports percent progress and sends the next 256-byte
 * chunk. This goes on until all bytes are acknowledged (100), or until a failure, disconnect or
 * board change reports a negative state.
 */
package com.cyvizo.next.util

import androidx.lifecycle.Observer
import cc.makeblock.makeblock.engine.utils.BoardNames
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.common.response.ResponseListener
import com.cyvizo.common.response.ResponseManager
import com.cyvizo.next.instruction.NextControlInstruction
import java.util.zip.CRC32

class UploadScriptUtil(private val scriptName: String, private val uploadStateListener: (Int) -> Unit) {

    private var cancelled = false
    private var offset = 0
    private var totalSize = 0
    private var data: ByteArray? = null
    private val scriptPath = "/flash/main.py"
    private val chunkSize = 256

    private val responseListener: ResponseListener<Boolean> = ResponseListener(0xF0) {
        if (cancelled) return@ResponseListener
        if (it) {
            if (offset < totalSize) {
                // Example with 600 bytes: acknowledgements report 0, 42 and 85 while chunks 0-256,
                // 256-512 and 512-600 go out, and the fourth, with offset at 768, reports 100.
                uploadStateListener(offset * 100 / totalSize)
                sendChunk()
            } else {
                uploadStateListener(100)
                unregisterListeners()
            }
        } else {
            uploadStateListener(STATE_FAILED)
            unregisterListeners()
        }
    }

    // Aborts the upload when the connection drops or another board is connected
    private val connectionObserver = Observer<String> {
        if (!MKRepository.isConnected || it != BoardNames.motionBlock) {
            uploadStateListener(STATE_REPO_CHANGED)
            unregisterListeners()
        }
    }

    private fun startUpload() {
        MKRepository.connectedDeviceName2.observeForever(connectionObserver)
        data = ScriptAssets.readTeachScriptFile(scriptName)
        totalSize = data?.size ?: 0
        ResponseManager.register(responseListener)
    }

    private fun unregisterListeners() {
        ResponseManager.unregister(responseListener)
        MKRepository.connectedDeviceName2.removeObserver(connectionObserver)
    }

    private fun sendChunk() {
        val curLen: Int = if (offset + chunkSize <= totalSize) {
            chunkSize
        } else {
            totalSize - offset
        }
        val curOffset = offset
        val chunk: ByteArray? = data?.copyOfRange(curOffset, curOffset + curLen)
        NextControlInstruction.writeFileChunk(curOffset, chunk!!)
        // Advances by a full chunk even when the last one is short, so offset can pass totalSize,
        // which the acknowledgement check treats as done.
        offset += chunkSize
    }

    private fun sendChecksum() {
        val crcEngine = CRC32()
        crcEngine.update(data!!)
        // CRC32 returns an unsigned 32-bit value in a Long; toInt keeps those same bits as a
        // signed Int.
        val crcValue = crcEngine.value.toInt()
        NextControlInstruction.sendFileHeader(totalSize, crcValue, scriptPath.toCharArray())
    }

    fun start() {
        offset = 0
        cancelled = false
        startUpload()
        if (totalSize == 0) {
            unregisterListeners()
            uploadStateListener(STATE_FAILED)
            return
        }
        sendChecksum()
    }

    fun cancel() {
        cancelled = true
        unregisterListeners()
    }

    companion object {
        const val STATE_INTERRUPTED: Int = -2
        const val STATE_FAILED: Int = -1
        const val STATE_REPO_CHANGED: Int = -3
    }
}
