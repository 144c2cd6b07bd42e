/*
 * Holds two optional colour strings and a restaurant id, all defaulting to null and parcelable.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PositiveButtonData(
    val secondaryButtonBackgroundColor: String? = null,
    val secondaryButtonBorderColor: String? = null,
    val restaurantId: String? = null
) : Parcelable
