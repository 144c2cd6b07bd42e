/*
 * Bitmap helpers for decoding camera Images, stacking two bitmaps vertically, scaling, rotating,
 * and converting to and from Base64; the height and width scaling helpers go through scaleBitmap.
 */
package com.dorvano.finance.gfbase.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.media.Image
import android.util.Base64
import java.io.ByteArrayOutputStream
import kotlin.math.max

/**
 * Reads only the first plane, which fits compressed formats such as JPEG, where the whole encoded
 * image sits in a single plane.
 */
fun Image.imageToBitmap(): Bitmap {
    val buffer = planes.first().buffer
    val bytes = ByteArray(buffer.remaining())
    buffer.get(bytes)

    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, null)
}

/**
 * The canvas is as wide as the wider bitmap and as tall as both together: 100x50 above 80x30 gives
 * 100x80, with the lower image starting at y=50 and its right 20 pixels left transparent.
 */
fun Bitmap.concatVertically(bitmap: Bitmap): Bitmap {
    val combined = Bitmap.createBitmap(
        max(this.width, bitmap.width),
        this.height + bitmap.height,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(combined)
    canvas.drawBitmap(this, 0f, 0f, null)
    canvas.drawBitmap(bitmap, 0f, this.height.toFloat(), null)

    return combined
}

fun Bitmap.scaleBitmap(scaleRatio: Float): Bitmap = Bitmap.createScaledBitmap(
    this, (this.width * scaleRatio).toInt(), (this.height * scaleRatio).toInt(), true)

/**
 * One ratio is used for both axes, so the aspect is kept: a 200x100 bitmap scaled to height 50
 * gets ratio 0.5 and becomes 100x50.
 */
fun Bitmap.scaleToHeight(height: Int): Bitmap = this.scaleBitmap(height / this.height.toFloat())

fun Bitmap.scaleToWidth(width: Int): Bitmap = this.scaleBitmap(width / this.width.toFloat())

fun Bitmap.rotateBitmap(degrees: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(degrees)

    // For angles that are not multiples of 90 degrees, the output grows to the bounding box of the
    // rotated image.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/**
 * PNG is lossless and ignores quality; NO_WRAP keeps the encoded output on a single line.
 */
fun Bitmap.toBase64(format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG, quality: Int = 100): String? {
    val outputStream = ByteArrayOutputStream()
    compress(format, quality, outputStream)

    return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
}

fun String.fromBase64(): Bitmap? {
    // DEFAULT decoding accepts input that contains line breaks; decodeByteArray returns null when
    // the bytes are not a decodable image.
    val decodedString = Base64.decode(this, Base64.DEFAULT)
    val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
    return decodedByte
}
