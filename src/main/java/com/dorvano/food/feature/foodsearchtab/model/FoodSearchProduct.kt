/*
 * Carries one product search hit; restaurantId and both position indices are always present, while
 * the texts may be null.
 */
package com.dorvano.food.feature.foodsearchtab.model

data class FoodSearchProduct(
    val id: String?,
    val restaurantId: String,
    val name: String?,
    val priceText: String?,
    val structPriceText: String?,
    val description: String?,
    val position: Int,
    val productPosition: Int
)
