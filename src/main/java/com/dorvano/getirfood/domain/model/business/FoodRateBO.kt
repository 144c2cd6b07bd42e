/*
 * Carries restaurant and courier ratings, optional notes and ratability flags, read from JSON
 * through Gson keys and passed between Android components as a Parcelable.
 */
package com.dorvano.getirfood.domain.model.business

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * All properties are mutable and have defaults, so a bare instance means unrated, not ratable, and
 * no publish state (null rather than false).
 */
@Parcelize
data class FoodRateBO(
    @SerializedName("restaurantRating")
    var restaurantRating: Int = 0,
    @SerializedName("courierRating")
    var courierRating: Int = 0,
    @SerializedName("courierNote")
    var courierNote: String? = null,
    @SerializedName("restaurantNote")
    var restaurantNote: String? = null,
    @SerializedName("isCourierRatable")
    var isCourierRatable: Boolean = false,
    @SerializedName("isRestaurantRatable")
    var isRestaurantRatable: Boolean = false,
    @SerializedName("isRatable")
    var isRatable: Boolean = false,
    @SerializedName("ratableCount")
    var ratableCount: Int = 0,
    @SerializedName("restaurantCommentPublished")
    var restaurantCommentPublished: Boolean? = null
) : Parcelable
