/*
 * Packs a required latitude and longitude with optional delivery, category and city filters, each
 * defaulting to null, into a Parcelable value.
 */
package com.dorvano.local.common.model.promotion

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalsPromoItemsRequest(
    val lat: Double,
    val lon: Double,
    val deliveryType: Int? = null,
    val categoryId: String? = null,
    val cityId: String? = null,
    val categoryType: String? = null
) : Parcelable
