/*
 * Groups a restaurant's name with its rating badge, and neither field accepts null.
 */
package com.dorvano.food.restaurantdetail.data.model

data class InfoResponse(
    val restaurantName: String,
    val ratingBadge: RatingBadgeResponse
)
