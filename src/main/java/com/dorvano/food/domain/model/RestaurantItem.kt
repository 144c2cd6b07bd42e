/*
 * Parcelable restaurant card data in which every field is nullable and defaults to null, so
 * RestaurantItem() with no arguments is valid.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import com.dorvano.getirfood.domain.model.business.RestaurantCardCommonBadge
import com.dorvano.getirfood.domain.model.business.Tag
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so each field type must itself be parcelable or a type
 * Parcelize supports.
 */
@Parcelize
data class RestaurantItem(
    val restaurantName: String? = null,
    val restaurantImage: String? = null,
    val ratingBadge: RestaurantCardCommonBadge? = null,
    val locationBadge: RestaurantCardCommonBadge? = null,
    val sponsoredText: String? = null,
    val deliveryBadges: List<RestaurantCardCommonBadge>? = null,
    val tags: List<Tag>? = null
) : Parcelable
