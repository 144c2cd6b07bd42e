/*
 * Holds one restaurant review as parcelable data, with every field optional and null by default;
 * only isExpanded can change, and it starts as false.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RestaurantReviewBO(
    val id: String? = null,
    val restaurantRating: Int? = null,
    val restaurantComment: String? = null,
    val restaurantReply: String? = null,
    val dateText: String? = null,
    val chipsRating: List<FoodRestaurantReviewChipsBO>? = null,
    var isExpanded: Boolean? = false,
) : RestaurantReviewBaseBO(), Parcelable
