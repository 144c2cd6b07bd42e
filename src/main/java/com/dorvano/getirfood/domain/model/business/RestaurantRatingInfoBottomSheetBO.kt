/*
 * Parcelable holder for one nullable RatingInformationBO, so it can be passed in an Android
 * Bundle.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RestaurantRatingInfoBottomSheetBO(
    val restaurantRatingInfoBO: RatingInformationBO?
) : Parcelable
