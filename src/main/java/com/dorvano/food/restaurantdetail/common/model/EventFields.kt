/*
 * Groups delivery type codes and fees; only availableDeliveryTypes may be left out, defaulting to
 * null.
 */
package com.dorvano.food.restaurantdetail.common.model

data class EventFields(
    val deliveryType: Int,
    val availableDeliveryTypes: List<AvailableDeliveryType>? = null,
    val deliveryFee: Double,
    val discountedDeliveryFee: Double,
    val deliveryFeeDiscountReason: Int
)
