/*
 * Creates uniquely named photo and video files in a given directory and builds video thumbnails,
 * choosing the thumbnail API by the running Android version; the methods share no state.
 */
package com.dorvano.moov.core.util

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.os.Build
import android.os.CancellationSignal
import android.provider.MediaStore
import android.util.Size
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtil {
    fun createPhotoFile(storageDir: File): File {
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // createTempFile adds a random part after the timestamp, so files made in the same second
        // differ; it creates the empty file and throws IOException on failure.
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }
    fun createVideoFile(storageDir: File): File {
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return File.createTempFile("VIDEO_${timeStamp}_", ".mp4", storageDir)
    }

    /**
     * From Q on, the size-based overload throws IOException on failure; older versions ignore
     * width and height and return a mini-kind thumbnail or null.
     */
    @Throws(IOException::class)
    fun getVideoThumbnail(file: File, width: Int, height: Int): Bitmap? =
        when (Build.VERSION.SDK_INT) {
            in Build.VERSION_CODES.Q..Int.MAX_VALUE -> ThumbnailUtils.createVideoThumbnail(
                file,
                Size(width, height),
                CancellationSignal()
            )
            else -> @Suppress("DEPRECATION") ThumbnailUtils.createVideoThumbnail(
                file.path,
                MediaStore.Video.Thumbnails.MINI_KIND
            )
        }
}
