/*
 * Lets parcelize store a Compose Color as one packed ARGB int and rebuild the Color from that int
 * on read.
 */
package com.dorvano.finance.gfcomponents.base.parceller

import android.os.Parcel
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlinx.parcelize.Parceler

object ComposeColorParceller : Parceler<Color> {
    override fun create(parcel: Parcel) = Color(parcel.readInt())
    override fun Color.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.toArgb())
    }
}
