/*
 * Creates empty, uniquely named .jpg or .mp4 files in a caller-given directory, each named by its
 * kind and a local timestamp.
 */
package com.dorvano.moov.camera.shared.ui.util

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtil {
    fun createImageFile(storageDir: File): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
            Date()
        )
        val imageFileName = "JPEG_${timeStamp}_"
        // createTempFile inserts random characters between the prefix and the suffix, so two calls
        // within the same second still get distinct files.
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    @Throws(IOException::class)
    fun createVideoFile(storageDir: File): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "VIDEO_${timeStamp}_"
        return File.createTempFile(imageFileName, ".mp4", storageDir)
    }
}
