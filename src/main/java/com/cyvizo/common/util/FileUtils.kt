/*
 * Copies an input stream into a file, creating the shared storage folder and the target directory
 * first if they are missing. If reading or writing fails, it deletes the partly written file.
 */
package com.cyvizo.common.util

import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object FileUtils {
    private val TAG = "FileUtils"

    private val storageFolderPath: String
        get() = Environment.getExternalStorageDirectory().path + "/Makeblock"

    @JvmStatic
    fun saveStreamToFile(stream: InputStream?, filePath: String, fileName: String) {
        val path = File(storageFolderPath)
        if (!path.exists()) {
            path.mkdir()
        }
        // The directory is made with mkdir, not mkdirs, so its parent must already exist. If it
        // cannot be made, the stream is closed and nothing is written.
        val dir = File(filePath)
        if (!dir.exists()) {
            if (!dir.mkdir()) {
                Log.e(TAG, "Fail making dir")
                stream?.close()
                return
            }
        }
        // The path is built by plain concatenation, so filePath needs a trailing separator:
        // "/a/b/" + "c.bin" gives "/a/b/c.bin".
        val file = File(filePath + fileName)
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(file)
            val buffer = ByteArray(2048)
            var len: Int
            while (stream!!.read(buffer).also { len = it } != -1) {
                out.write(buffer, 0, len)
            }
            out.flush()
        } catch (e: IOException) {
            if (file.exists()) {
                file.delete()
            }
            e.printStackTrace()
        } finally {
            // Both streams are closed here on success and on failure alike.
            stream?.close()
            out?.close()
        }
    }

}
