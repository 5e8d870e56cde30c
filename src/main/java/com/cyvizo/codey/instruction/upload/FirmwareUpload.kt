package com.cyvizo.codey.instruction.upload

/**
 * File upload to Codey (see FirmwareUploadTask).
 */
class FirmwareUpload {
    interface UploadListener {
        fun onUploadSuccess()
        fun onUploadFailed()
        fun onProgress(progress: Float)
    }
}
