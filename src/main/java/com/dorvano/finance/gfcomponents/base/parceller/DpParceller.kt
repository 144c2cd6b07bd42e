/*
 * Lets parcelize write a Dp as its raw float value and read it back into a Dp.
 */
package com.dorvano.finance.gfcomponents.base.parceller

import android.os.Parcel
import androidx.compose.ui.unit.Dp
import kotlinx.parcelize.Parceler

object DpParceller : Parceler<Dp> {
    override fun create(parcel: Parcel) = Dp(parcel.readFloat())
    override fun Dp.write(parcel: Parcel, flags: Int) {
        parcel.writeFloat(this.value)
    }
}
