/*
 * Decodes an image file, rotates it by 90 degrees, writes it as a new JPEG in the app cache, and
 * reports that path or the error, deleting the input file either way.
 */
package com.dorvano.moov.camera.shared.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.dorvano.moov.camera.shared.ui.util.FileUtil
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A function to handle the file naming and rotation of the bitmap, and then calling onSaved with the new file.
 */
suspend fun rotateAndSave(
    file: File,
    context: Context,
    onError: (Exception) -> Unit,
    onSaved: (String) -> Unit,
) {
    var originalBitmap: Bitmap? = null
    var rotatedBitmap: Bitmap? = null
    try {
        // An undecodable file yields null, so reading width below throws and onError runs.
        originalBitmap = BitmapFactory.decodeFile(file.canonicalPath)
        val matrix = Matrix()
        matrix.postRotate(90f)
        // Width and height swap: 4000x3000 becomes 3000x4000.
        rotatedBitmap = Bitmap.createBitmap(
            originalBitmap, 0, 0, originalBitmap.width, originalBitmap.height, matrix, true
        )

        val finalImageFile = FileUtil.createImageFile(storageDir = context.cacheDir)
        FileOutputStream(finalImageFile).use {
            // use closes the stream even if compress throws.
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, it)
        }
        // onSaved is moved to the main thread; onError is not.
        withContext(Dispatchers.Main.immediate) {
            onSaved(finalImageFile.canonicalPath)
        }
    } catch (e: Exception) {
        onError(e)
    } finally {
        // Cleanup runs on success or failure.
        originalBitmap?.recycle()
        rotatedBitmap?.recycle()
        file.delete()
    }
}
