/*
 * Star rating summary: total count, overall score and per-star counts are required, while each
 * per-star percentage is nullable and may be absent.
 */
package com.dorvano.food.restaurantdetail.common.model

data class RatingScore(
        val totalRatingCount: Int,
        val overallScore: Float,
        val fiveStarCount: Int,
        val fourStarCount: Int,
        val threeStarCount: Int,
        val twoStarCount: Int,
        val oneStarCount: Int,
        val fiveStarPercentage: Int?,
        val fourStarPercentage: Int?,
        val threeStarPercentage: Int?,
        val twoStarPercentage: Int?,
        val oneStarPercentage: Int?
)
