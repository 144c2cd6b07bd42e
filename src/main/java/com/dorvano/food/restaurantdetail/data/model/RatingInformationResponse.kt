/*
 * Mutable, all-nullable holder of title, message list and positive-button text.
 */
package com.dorvano.food.restaurantdetail.data.model

data class RatingInformationResponse(
  var title: String? = null,
  var messages: List<String>? = null,
  var positiveButton : String? = null,
)
