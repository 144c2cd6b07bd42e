/*
 * Pairs an optional description with an optional icon; either may be null.
 */
package com.dorvano.food.restaurantdetail.common.model

data class RestaurantDeliveryAdditionalInfo(
    val description: String?,
    val icon: String?
)
