/*
 * Parcelable, nullable list of chip filter options with its own nullable total count, also
 * extending RestaurantReviewBaseBO.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RestaurantChipsFilterOptionsListBO(
    val chipFilterList: List<RestaurantChipsFilterOptionsBO>? = null,
    val totalCount: Int? = null
) : RestaurantReviewBaseBO(), Parcelable
