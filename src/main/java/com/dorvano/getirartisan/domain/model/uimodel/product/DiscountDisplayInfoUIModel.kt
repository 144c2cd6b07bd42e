/*
 * Immutable discount text and icon pair, parcelable for passing in Android bundles.
 */
package com.dorvano.getirartisan.domain.model.uimodel.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountDisplayInfoUIModel(
    val text: String,
    val icon: String
) : Parcelable
