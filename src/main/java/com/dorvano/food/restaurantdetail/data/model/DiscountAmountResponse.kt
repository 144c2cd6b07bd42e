/*
 * Wraps the discount amount that DeliveryOptionResponse carries, held as nullable text rather than
 * a number.
 */
package com.dorvano.food.restaurantdetail.data.model

data class DiscountAmountResponse(
    val value: String?
)
