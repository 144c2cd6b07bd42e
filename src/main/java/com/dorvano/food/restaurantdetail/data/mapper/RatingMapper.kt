/*
 * Converts rating response models from the data layer into the common rating models used by
 * restaurant detail. mapRatingDetail is the entry point: it hands the information block to
 * mapRatingInformation and the score block to mapRatingScore. When no score is present it
 * substitutes an empty RatingScoreResponse, so a score object is always produced.
 */
package com.dorvano.food.restaurantdetail.data.mapper

import com.dorvano.food.restaurantdetail.common.model.RatingDetail
import com.dorvano.food.restaurantdetail.common.model.RatingInformation
import com.dorvano.food.restaurantdetail.common.model.RatingScore
import com.dorvano.food.restaurantdetail.data.model.RatingInformationResponse
import com.dorvano.food.restaurantdetail.data.model.RatingResponse
import com.dorvano.food.restaurantdetail.data.model.RatingScoreResponse
import javax.inject.Inject

class RatingMapper @Inject constructor() {

    /**
     * Accepts a null response: the information part then comes back null, while the score is still
     * built from a default-constructed RatingScoreResponse.
     */
    fun mapRatingDetail(ratingResponse: RatingResponse?): RatingDetail {
        return RatingDetail(
            ratingInformation = mapRatingInformation(ratingResponse?.ratingInformation),
            restaurantRatingScore = mapRatingScore(ratingResponse?.restaurantRatingScore ?: RatingScoreResponse())
        )
    }

    /**
     * Null in gives null out; otherwise title, messages and positive button are copied unchanged.
     */
    fun mapRatingInformation(ratingInformationResponse: RatingInformationResponse?): RatingInformation? {
        return ratingInformationResponse?.let {
            RatingInformation(
                title = it.title,
                messages = it.messages,
                positiveButton = it.positiveButton
            )
        }
    }

    /**
     * Copies counts and percentages field for field, without recomputing them or checking that
     * they agree.
     */
    fun mapRatingScore(ratingScoreResponse: RatingScoreResponse): RatingScore {
        return RatingScore(
            totalRatingCount = ratingScoreResponse.totalRatingCount,
            overallScore = ratingScoreResponse.overallScore,
            fiveStarCount = ratingScoreResponse.fiveStarCount,
            fourStarCount = ratingScoreResponse.fourStarCount,
            threeStarCount = ratingScoreResponse.threeStarCount,
            twoStarCount = ratingScoreResponse.twoStarCount,
            oneStarCount = ratingScoreResponse.oneStarCount,
            fiveStarPercentage = ratingScoreResponse.fiveStarPercentage,
            fourStarPercentage = ratingScoreResponse.fourStarPercentage,
            threeStarPercentage = ratingScoreResponse.threeStarPercentage,
            twoStarPercentage = ratingScoreResponse.twoStarPercentage,
            oneStarPercentage = ratingScoreResponse.oneStarPercentage
        )
    }

}
