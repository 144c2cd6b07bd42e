/*
 * Holds a required FoodRateBO and an isRestaurantAvailable flag that defaults to false when
 * omitted, parcelled via @Parcelize.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailRatingBO(
    val footRating: FoodRateBO, val isRestaurantAvailable: Boolean = false
) :
    Parcelable
