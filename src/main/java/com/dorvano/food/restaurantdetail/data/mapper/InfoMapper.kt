/*
 * Builds the Info model from the info response: mapInfo copies the restaurant name and passes the
 * rating badge to mapRatingBadge.
 */
package com.dorvano.food.restaurantdetail.data.mapper

import com.dorvano.food.restaurantdetail.common.model.Info
import com.dorvano.food.restaurantdetail.common.model.RatingBadge
import com.dorvano.food.restaurantdetail.data.model.InfoResponse
import com.dorvano.food.restaurantdetail.data.model.RatingBadgeResponse
import javax.inject.Inject

/**
 * This class maps restaurant info
 */
class InfoMapper @Inject constructor() {

    /**
     * Maps restaurant rating badge
     */
    fun mapRatingBadge(ratingBadgeResponse: RatingBadgeResponse): RatingBadge {
        // Copies the four badge fields unchanged, with no defaults.
        return RatingBadge(
            leadingIcon = ratingBadgeResponse.leadingIcon,
            text = ratingBadgeResponse.text,
            subText = ratingBadgeResponse.subText,
            reviewText = ratingBadgeResponse.reviewText
        )
    }

    /**
     * The response's restaurantName becomes the result's name.
     */
    fun mapInfo(restaurantInfo: InfoResponse): Info {
        return Info(
            name = restaurantInfo.restaurantName,
            ratingBadge = mapRatingBadge(restaurantInfo.ratingBadge)
        )
    }
}
