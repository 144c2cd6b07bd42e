package com.dorvano.food.restaurantdetail.data.model

/**
 * Both fields are nullable, so description or icon may be absent.
 */
data class RestaurantDeliveryInfoResponse(
    val description: String?,
    val icon: String?
)
