/*
 * Loads a file from the app's assets either as raw bytes or as UTF-8 text. On IOException both
 * methods print the stack trace and return null instead of throwing.
 */
package cc.makeblock.makeblock.engine.utils

import android.content.Context
import java.io.IOException

class AssetUtil {
    companion object {
        fun readAssetBytes(context: Context, filePath: String): ByteArray? {
            try {
                val inputStream = context.assets.open(filePath)
                // The buffer length comes from available(), and a single read() call fills it.
                val length = inputStream.available()
                val buffer = ByteArray(length)
                inputStream.read(buffer)
                inputStream.close()
                return buffer
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return null
        }

        fun readAssetText(context: Context, filePath: String): String? {
            try {
                val inputStream = context.assets.open(filePath)
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                // Decoding is fixed to UTF-8, whatever the platform's default charset is.
                val text = String(buffer, Charsets.UTF_8)
                return text
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
