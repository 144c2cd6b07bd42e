package com.dorvano.chatbot.api.data.model

import android.os.Parcel
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parceler

/**
 * Writes a Compose Color (a value class) into a Parcel as its packed Long.
 */
object ColorParceler : Parceler<Color> {
    override fun create(parcel: Parcel): Color = Color(parcel.readLong().toULong())

    override fun Color.write(parcel: Parcel, flags: Int) {
        parcel.writeLong(value.toLong())
    }
}
