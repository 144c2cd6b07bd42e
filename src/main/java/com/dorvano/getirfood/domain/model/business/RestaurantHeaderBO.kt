/*
 * Header data with optional text, mutable review count, rating information and click callback,
 * extending RestaurantReviewBaseBO.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so RestaurantHeaderBO() builds an empty header.
 */
@Parcelize
data class RestaurantHeaderBO(
    val headerText: String? = null,
    var reviewCount: Int? = null,
    val ratingInformationBO: RatingInformationBO? = null,
    val infoClickListener: (() -> Unit)? = null
) : RestaurantReviewBaseBO(), Parcelable
