/*
 * Carries the details of one restaurant click as a Parcelable value, so it fits in a Bundle or
 * Intent.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * restaurantClickEventFields is written with Parcel.writeValue, so it must hold a type Parcel
 * supports or parceling fails at runtime.
 */
@Parcelize
data class RestaurantClickedEventBO(

    var restaurantBadgeId: ArrayList<DashboardItemBO.Badge>? = ArrayList(),
    val cuisineId: ArrayList<DashboardItemBO.Cuisine>? = ArrayList(),
    var source: String? = "",
    val restaurantId: String? = "",
    var preSource: String? = "",
    val recommendType: String? = "",
    var bannerId: String? = "",
    var promoId: String? = "",
    var searchText: String? = "",
    var cuisineSource: String? = "",
    var position: Int = 0,
    val restaurantStatus: Int = 0,
    var restaurantClickEventFields: @RawValue Any? = null,
    var isSponsored: Boolean? = null

) : Parcelable
