/*
 * Holds one product's data with every field nullable; isAvailable and optionCategoryExists default
 * to true when omitted, the rest to null.
 */
package com.dorvano.food.restaurantdetail.data.model

data class ProductResponse (
  val id: String? = null,
  val name: String? = null,
  val price: Int? = null,
  val priceText: String? = null,
  val struckPrice: Int? = null,
  val struckPriceText: String? = null,
  val isAvailable: Boolean? = true,
  val imageURL: String? = null,
  val description: String? = null,
  val availabilityText: String? = null,
  val optionCategoryExists: Boolean? = true
)
