/*
 * Gathers optional restaurant, search, campaign, product and tracking fields plus one flag into a
 * Parcelable value.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so callers pass only the fields they name, and an empty call gives
 * all nulls and false.
 */
@Parcelize
data class RouteToRestaurantMenu(
    val restaurantId: String? = null,
    val restaurantSlug: String? = null,
    val searchKeyword: String? = null,
    val sourceName: String? = null,
    val sourcePosition: String? = null,
    val preSource: String? = null,
    val campaignId: String? = null,
    val productId: String? = null,
    val adTrackingId: String? = null,
    val openProductDetail: Boolean = false,
    val searchTransactionId: String? = null
) : Parcelable
