/*
 * Mutable, Parcelable rating summary holding the total count, overall score, per-star counts and
 * optional per-star percentages, with zero or null defaults.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RestaurantRatingScoreBO(
    var totalRatingCount: Int = 0,
    var overallScore: Float = 0f,
    var fiveStarCount: Int = 0,
    var fourStarCount: Int = 0,
    var threeStarCount: Int = 0,
    var twoStarCount: Int = 0,
    var oneStarCount: Int = 0,
    var fiveStarPercentage: Int? = null,
    var fourStarPercentage: Int? = null,
    var threeStarPercentage: Int? = null,
    var twoStarPercentage: Int? = null,
    var oneStarPercentage: Int? = null,
) : Parcelable, RestaurantReviewBaseBO()
