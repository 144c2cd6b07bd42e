/*
 * Describes one delivery option: its numeric type, minimum basket size, duration text and
 * isBasketAboveMst flag.
 */
package com.dorvano.food.restaurantdetail.common.model

data class AvailableDeliveryType(
    val deliveryType: Int,
    val minBasketSize: Int,
    val estimatedDeliveryDuration: String,
    val isBasketAboveMst: Boolean
)
