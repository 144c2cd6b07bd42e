package com.dorvano.food.restaurantdetail.viewholder

/**
 * The two ways a restaurant's order can be delivered, with the type code that delivery options and
 * orders carry: 1 for the courier of the app, 2 for the restaurant's own courier.
 */
sealed class DeliveryType(val type: Int) {
    data object GetirDeliveryType : DeliveryType(1)
    data object RestaurantDeliveryType : DeliveryType(2)
}
