/*
 * Holds an optional see-all button and two nullable source names in one Parcelable value.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO
import kotlinx.parcelize.Parcelize

/**
 * Only actionSource has a default, so callers must pass the other two.
 */
@Parcelize
data class RouteToRestaurantList(
    val seeAllButton: SeeAllButtonBO?,
    val analyticsSourceName: String?,
    val actionSource: String? = null
) : Parcelable
