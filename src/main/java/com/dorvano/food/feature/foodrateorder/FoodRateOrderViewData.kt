/*
 * An immutable snapshot of the data the order-rating screen shows. It implements Serializable so
 * it can be put into a bundle or intent extra.
 */
package com.dorvano.food.feature.foodrateorder

import java.io.Serializable

/**
 * All text fields may be null and consumers must handle that; the integer and the two ratable
 * flags always carry a value.
 */
data class FoodRateOrderViewData(
    val foodOrderId: String?,
    val orderCreatedAt: String?,
    val totalChargedAmountText: String?,
    val emojiURL: String?,
    val courierUrl: String?,
    val restaurantName: String?,
    val restaurantId: String?,
    val rateViewEnum: Int,
    val isRestaurantRatable: Boolean,
    val isCourierRatable: Boolean,
    val basketIconUrl: String?
) : Serializable
