/*
 * Holds badge data: leadingIcon and text are required, subText and reviewText optional.
 */
package com.dorvano.food.restaurantdetail.data.model

data class RatingBadgeResponse(
  val leadingIcon: String,
  val text: String,
  val subText : String? = null,
  val reviewText : String? = null
)
