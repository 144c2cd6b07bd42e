/*
 * Parcelable record of one restaurant's new favorite state, keyed by its id.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RestaurantFavoriteChange(
    val restaurantId: String,
    val isFavorite: Boolean
) : Parcelable
