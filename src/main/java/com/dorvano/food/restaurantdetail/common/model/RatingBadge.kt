/*
 * Badge with a required icon and text; subText and reviewText default to null.
 */
package com.dorvano.food.restaurantdetail.common.model

data class RatingBadge(
        val leadingIcon: String,
        val text: String,
        val subText: String? = null,
        val reviewText: String? = null)
