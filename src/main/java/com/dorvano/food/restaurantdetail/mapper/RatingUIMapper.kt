/*
 * Converts the restaurant's rating information and rating-score UI models into business objects,
 * passing null through unchanged and copying every present field as it is.
 */
package com.dorvano.food.restaurantdetail.mapper

import com.dorvano.food.restaurantdetail.common.model.RatingInformation
import com.dorvano.food.restaurantdetail.common.model.RatingScore
import com.dorvano.getirfood.domain.model.business.RatingInformationBO
import com.dorvano.getirfood.domain.model.business.RestaurantRatingScoreBO
import javax.inject.Inject

class RatingUIMapper @Inject constructor() {

    fun mapRatingInformation(
        ratingInformation: RatingInformation?,
    ): RatingInformationBO? {
        // Returns null when no rating information is given; otherwise the title, messages and
        // positive button are passed positionally.
        return ratingInformation?.let {
            RatingInformationBO(
                it.title,
                it.messages,
                it.positiveButton
            )
        }
    }

    fun mapRatingScore(
        ratingScore: RatingScore?,
    ): RestaurantRatingScoreBO? {
        return ratingScore?.let {
            // The twelve positional arguments must line up with the constructor's parameter order;
            // swapping two of the same type still compiles and silently mislabels the scores.
            RestaurantRatingScoreBO(
                it.totalRatingCount,
                it.overallScore,
                it.fiveStarCount,
                it.fourStarCount,
                it.threeStarCount,
                it.twoStarCount,
                it.oneStarCount,
                it.fiveStarPercentage,
                it.fourStarPercentage,
                it.threeStarPercentage,
                it.twoStarPercentage,
                it.oneStarPercentage
            )
        }
    }
}
