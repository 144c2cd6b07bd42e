/*
 * A null image is written as a null parcelable and reads back as null; otherwise the ImageBitmap
 * is unwrapped to its Android Bitmap for writing and wrapped again on read.
 */
package com.dorvano.chatbot.main.domain.model

import android.graphics.Bitmap
import android.os.Parcel
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.parcelize.Parceler

/**
 * Writes an optional Compose ImageBitmap into a Parcel through its Android Bitmap.
 */
object ImageBitmapParceler : Parceler<ImageBitmap?> {
    /**
     * Bitmap's own class loader is passed so that the platform type can be found while reading.
     */
    override fun create(parcel: Parcel): ImageBitmap? =
        parcel.readParcelable<Bitmap>(Bitmap::class.java.classLoader)?.asImageBitmap()

    override fun ImageBitmap?.write(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(this?.asAndroidBitmap(), flags)
    }
}
