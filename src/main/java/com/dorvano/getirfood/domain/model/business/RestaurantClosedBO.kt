/*
 * Parcelable pair of a title and a list of suggested restaurants; both are null unless given.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RestaurantClosedBO(
    val suggestedRestaurantsTitle: String? = null,
    val suggestedRestaurants: List<RestaurantItemBO>? = null,
): Parcelable
