/*
 * Pairs rating information with a rating score; either part may be null.
 */
package com.dorvano.food.restaurantdetail.common.model

data class RatingDetail(
        val ratingInformation: RatingInformation?,
        val restaurantRatingScore: RatingScore?
)
