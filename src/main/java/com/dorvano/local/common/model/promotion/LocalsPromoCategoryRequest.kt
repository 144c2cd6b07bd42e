/*
 * Groups an optional location, delivery type, address and preferred item ids into one Parcelable
 * value.
 */
package com.dorvano.local.common.model.promotion

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code.
 */
@Parcelize
data class LocalsPromoCategoryRequest(
    val lat: Double?,
    val lon: Double?,
    val deliveryType: Int?,
    val addressId: String?,
    val preferredItemId: String? = null,
    val preferredPromotionItemId: String? = null,
) : Parcelable
