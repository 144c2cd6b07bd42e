/*
 * Holds the starting data for rating one order as a Parcelable value, so it can travel in a Bundle
 * or Intent.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Both ratable flags default to false, so leaving them out marks neither party as ratable.
 */
@Parcelize
data class RateOrderInitialDataBO(
    val foodOrderId: String?,
    val orderCreatedAt: Date?,
    val totalChargedAmountText: String?,
    val emojiURL: String?,
    val courierUrl: String?,
    val restaurantName: String?,
    val isRestaurantRatable: Boolean = false,
    val isCourierRatable: Boolean = false,
    val basketIconUrl: String?
) : Parcelable
