/*
 * Holds one food order's details for rating, as a Parcelable so it can pass between Android
 * components.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only foodOrderId is non-null; rateType defaults to 0 and both ratable flags default to false.
 */
@Parcelize
data class OrderDetailDataForRatingBO(
    val foodOrderId: String,
    val orderCreatedAt: String?,
    val totalChargedAmountText: String?,
    val emojiURL: String?,
    val courierUrl: String?,
    val restaurantName: String?,
    val restaurantId: String?,
    val rateType: Int = 0,
    val isRestaurantRatable: Boolean = false,
    val isCourierRatable: Boolean = false,
    val basketIconUrl: String?
) : Parcelable
