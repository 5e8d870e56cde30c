package cc.makeblock.makeblock.engine.video

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

object VideoFrameExtractor {
    /** The first frame of the video at url, scaled to width x height; null when it can't be read. */
    @JvmStatic
    fun getFrame(url: String, width: Int, height: Int): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(url, HashMap())
            retriever.getFrameAtTime(0)?.let { Bitmap.createScaledBitmap(it, width, height, true) }
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }
}
