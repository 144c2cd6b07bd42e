/*
 * Rewrites an image file in place so it is scaled to a requested size and turned upright by its
 * EXIF orientation. resizeImageFile decodes the file and builds a scale matrix with
 * createScaleMatrix. It then appends the rotation from getExifRotation, renders a new bitmap and
 * overwrites the same file as JPEG at quality 100. Any exception is passed to ignoreException, so
 * callers get no error signal.
 */
package com.dorvano.getirmoov.util.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.zaltario.extensions.ignoreException
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

fun File.getExifRotation(): Float {
    val exif = androidx.exifinterface.media.ExifInterface(this.absolutePath)
    val orientation: Int = exif.getAttributeInt(
        androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION,
        androidx.exifinterface.media.ExifInterface.ORIENTATION_NORMAL
    )

    // Only the 90 and 180 degree tags give a rotation. Any other orientation gives 0, including a
    // missing tag, which defaults to normal.
    return when (orientation) {
        androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_90 -> 90f
        androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_180 -> 180f
        else -> 0f
    }
}

fun createScaleMatrix(
    actualWidth: Int,
    actualHeight: Int,
    requestedWidth: Int,
    requestedHeight: Int
): Matrix {
    val matrix = Matrix()

    // Example: scaling 2000x1000 to 1000x500 gives factors of 0.5 and 0.5, while equal sizes leave
    // the identity matrix.
    if ((actualWidth != requestedWidth || actualHeight != requestedHeight)) {
        matrix.setScale(
            requestedWidth.toFloat() / actualWidth,
            requestedHeight.toFloat() / actualHeight
        )
    }

    return matrix
}

fun File.resizeImageFile(requestedWidth: Int, requestedHeight: Int) {
    try {
        val originalBitmap: Bitmap = BitmapFactory.decodeFile(this.absolutePath)
        val actualWidth: Int = originalBitmap.width
        val actualHeight: Int = originalBitmap.height
        val matrix: Matrix = createScaleMatrix(actualWidth, actualHeight, requestedWidth, requestedHeight)

        val exifRotation: Float = getExifRotation()

        if (exifRotation > 0) {
            // postRotate acts after the scale, so the already scaled image is rotated.
            matrix.postRotate(exifRotation)
        }

        val scaledBitmap: Bitmap = Bitmap.createBitmap(
            originalBitmap,
            0,
            0,
            actualWidth,
            actualHeight,
            matrix,
            true
        )
        BufferedOutputStream(FileOutputStream(this)).use { out ->
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
    } catch (ex: Exception) {
        ex.ignoreException()
    }
}
