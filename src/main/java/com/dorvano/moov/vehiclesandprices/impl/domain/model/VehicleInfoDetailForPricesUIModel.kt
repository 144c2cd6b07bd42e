/*
 * Parcelable title-and-description pair; title is public, description is read through
 * descriptionText.
 */
package com.dorvano.moov.vehiclesandprices.impl.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleInfoDetailForPricesUIModel(
    private val description: String,
    val title: String
) : Parcelable {
    val descriptionText: String get() = description
}
