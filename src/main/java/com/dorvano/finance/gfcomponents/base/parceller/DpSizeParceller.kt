/*
 * Stores a DpSize for parcelize as two floats and rebuilds it from them.
 */
package com.dorvano.finance.gfcomponents.base.parceller

import android.os.Parcel
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import kotlinx.parcelize.Parceler

object DpSizeParceller : Parceler<DpSize> {
    override fun create(parcel: Parcel): DpSize {
        return DpSize(
            Dp(parcel.readFloat()),
            Dp(parcel.readFloat())
        )
    }

    /**
     * Width goes first and height second, matching the read order in create, or the two would
     * swap.
     */
    override fun DpSize.write(parcel: Parcel, flags: Int) {
        parcel.writeFloat(width.value)
        parcel.writeFloat(height.value)
    }
}
