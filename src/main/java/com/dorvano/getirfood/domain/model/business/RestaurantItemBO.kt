/*
 * Holds one restaurant card's display data, parcelable for passing through a Bundle.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so partial data still builds an instance.
 */
@Parcelize
data class RestaurantItemBO(
    val id: String? = null,
    val name: String? = null,
    val mainCuisineId: String? = null,
    val imageURL: String? = null,
    val ratingBadge: RestaurantCardCommonBadge? = null,
    val locationBadge: RestaurantCardCommonBadge? = null,
    val deliveryBadges: List<RestaurantCardCommonBadge>? = null,
    val tags: List<Tag>? = null,
    val sponsoredText: String? = null
) : Parcelable
