/*
 * Name and RatingBadge are var, so they can change after construction; that also changes equals
 * and hashCode, so mutate only outside hash-based collections.
 */
package com.dorvano.food.restaurantdetail.common.model

data class Info(
    var name: String,
    var ratingBadge: RatingBadge
)
