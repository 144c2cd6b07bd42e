/*
 * Holds a card's position as float coordinates and its size as whole numbers, in a value that can
 * be written to a Parcel.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.animation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardRect(
    val x: Float = 0f,
    val y: Float = 0f,
    val width: Int = 0,
    val height: Int = 0
) : Parcelable {
    companion object {
        /**
         * Equals CardRect() under data-class equality, since every default is zero.
         */
        val ZERO = CardRect(0f, 0f, 0, 0)
    }
}
