/*
 * Stores the three standard horizontal alignments for parcelize as codes 0, 1 and 2, and turns
 * them back into alignments on read.
 */
package com.dorvano.finance.gfcomponents.base.parceller

import android.os.Parcel
import androidx.compose.ui.Alignment
import kotlinx.parcelize.Parceler

object HorizantalAlignmentParceller : Parceler<Alignment.Horizontal> {
    override fun create(parcel: Parcel): Alignment.Horizontal {
        // These codes must match the ones written below, and any other int falls back to Start.
        return when (parcel.readInt()) {
            0 -> Alignment.Start
            1 -> Alignment.CenterHorizontally
            2 -> Alignment.End
            else -> Alignment.Start
        }
    }

    override fun Alignment.Horizontal.write(parcel: Parcel, flags: Int) {
        when {
            this == Alignment.Start -> parcel.writeInt(0)
            this == Alignment.CenterHorizontally -> parcel.writeInt(1)
            this == Alignment.End -> parcel.writeInt(2)
        }
    }
}
