/*
 * Keeps the order total both as a Float amount and as a string, plus its ReorderItem products.
 */
package com.dorvano.food.restaurantdetail.common.model

data class FoodOrderResponse(
    val totalPriceAmount: Float,
    val totalPrice: String,
    val products: List<ReorderItem>
)
