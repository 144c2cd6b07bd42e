/*
 * Carries home entries of any type with section positions, an info message, a dummy flag and a
 * span count as one Parcelable.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class HomeItems(
    val homeItems: @RawValue ArrayList<Any?>,
    val sectionPositions: ArrayList<Int?>?,
    val infoMessage: String?,
    val isDummyItems: Boolean = false,
    val spanCount: Int = 0
) : Parcelable
