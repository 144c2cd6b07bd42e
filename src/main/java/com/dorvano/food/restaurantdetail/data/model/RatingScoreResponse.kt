package com.dorvano.food.restaurantdetail.data.model

/**
 * Star counts default to 0 and the overall score to 0, so a missing score block still maps to an
 * empty RatingScore; the percentages stay null when the server leaves them out.
 */
data class RatingScoreResponse(
  var totalRatingCount: Int = 0,
  var overallScore: Float = 0f,
  var fiveStarCount: Int = 0,
  var fourStarCount: Int = 0,
  var threeStarCount: Int = 0,
  var twoStarCount: Int = 0,
  var oneStarCount: Int = 0,
  var fiveStarPercentage: Int? = null,
  var fourStarPercentage: Int? = null,
  var threeStarPercentage: Int? = null,
  var twoStarPercentage: Int? = null,
  var oneStarPercentage: Int? = null,
)
