/*
 * Holds one restaurant entry from the API. Every field is nullable and defaults to null, so a
 * response with missing values still builds.
 */
package com.dorvano.getirfood.api.model

import android.os.Parcelable
import com.dorvano.getirfood.domain.model.business.RestaurantCardCommonBadge
import com.dorvano.getirfood.domain.model.business.Tag
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property into the parcel, so the badge and tag types must
 * themselves be parcelable for this to compile.
 */
@Parcelize
data class RestaurantItemResponse(
    val id: String? = null,
    val name: String? = null,
    val mainCuisineId: String? = null,
    val imageURL: String? = null,
    val ratingBadge: RestaurantCardCommonBadge? = null,
    val locationBadge: RestaurantCardCommonBadge? = null,
    val deliveryBadges: List<RestaurantCardCommonBadge>? = null,
    val tags: List<Tag>? = null
) : Parcelable
