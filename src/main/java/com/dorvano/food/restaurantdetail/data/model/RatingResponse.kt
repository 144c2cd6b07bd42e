/*
 * Pairs optional rating information with an optional score; both default to null.
 */
package com.dorvano.food.restaurantdetail.data.model

data class RatingResponse(
  val ratingInformation: RatingInformationResponse? = null,
  val restaurantRatingScore: RatingScoreResponse? = null
)
