package cc.makeblock.makeblock.engine.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * Takes a photo with the camera app into a file of its own, or picks an image from the gallery,
 * and resolves where the chosen image is.
 */
class MediaPathResolver {
    private var imagePath: String? = null

    /**
     * Starts the camera app, which writes through a content uri (a file uri refused from Android 7);
     * onDenied runs when no camera app can take the photo.
     */
    fun takePhoto(act: Activity, requestCode: Int, onDenied: () -> Unit) {
        val file = File(act.getExternalFilesDir(null), "cover_${System.currentTimeMillis()}.jpg")
        imagePath = file.absolutePath
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(act, act.packageName + ".fileprovider", file))
        try {
            act.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            onDenied()
        } catch (e: SecurityException) {
            onDenied()
        }
    }

    fun pickImage(act: Activity, requestCode: Int) {
        act.startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode)
    }

    /** The file the last photo was taken into. */
    fun getImagePath(): String? = imagePath

    /** Lets the gallery see the photo just taken. */
    fun scanFile(context: Context) {
        imagePath?.let { MediaScannerConnection.scanFile(context, arrayOf(it), null, null) }
    }

    /** The file path of a picked image: its data column, or the uri's own path. */
    fun resolveFilePath(context: Context, uri: Uri): String? {
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
            if (it.moveToFirst()) return it.getString(0)
        }
        return uri.path
    }
}
