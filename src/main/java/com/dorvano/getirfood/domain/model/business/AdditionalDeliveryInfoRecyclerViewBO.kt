/*
 * Bundles the icon, fee, time, minimum-price and styling values of a delivery info entry into one
 * immutable Parcelable value.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only hasExtraInfo has a default, so every other property must be passed when constructing.
 */
@Parcelize
data class AdditionalDeliveryInfoRecyclerViewBO(
    val icon: String?,
    val description: String?,
    val deliveryText: String?,
    val deliveryFee: String?,
    val deliveryTime: String?,
    val minDeliveryPriceText: String?,
    val minDeliveryPriceValue: String?,
    val hasExtraInfo : Boolean = false,
    val backgroundColor: Int?,
    val deliveryEtaText: String?,
    val freeText: String?,
    val isStruck: Boolean
) : Parcelable
