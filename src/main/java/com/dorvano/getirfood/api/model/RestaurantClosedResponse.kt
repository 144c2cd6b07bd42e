/*
 * Parcelable pair of a heading and a list of suggested restaurants; either may be null, and both
 * default to null.
 */
package com.dorvano.getirfood.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RestaurantClosedResponse(
        val suggestedRestaurantsTitle: String? = null,
        val suggestedRestaurants: List<RestaurantItemResponse>? = null
): Parcelable
