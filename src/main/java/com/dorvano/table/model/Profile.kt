/*
 * Models a profile as plain immutable values: a name, a visit count, and lists of popular
 * restaurants and previous orders.
 */
package com.dorvano.table.model

/**
 * Equality and hashing compare all four fields, including both lists element by element.
 */
data class Profile(
    val name: String,
    val visitCount: Int,
    val popularRestaurants: List<PopularRestaurant>,
    val previousOrders: List<PreviousOrder>
) {
    data class PopularRestaurant(
        val restaurantId: String,
        val referenceRestaurantId: String,
        val referenceCuisineIds: List<String>,
        val name: String,
        val imageUrl: String,
        val workingHours: String,
        val promotion: String,
        val discount: Float,
        val isAvailable: Boolean
    )

    /**
     * Shares PopularRestaurant's restaurant, cuisine, promotion, discount and availability fields,
     * and adds order id, number and date.
     */
    data class PreviousOrder(
        val orderId: String,
        val restaurantId: String,
        val referenceRestaurantId: String,
        val referenceCuisineIds: List<String>,
        val restaurantName: String,
        val restaurantImageUrl: String,
        val promotion: String,
        val discount: Float,
        val orderNumber: String,
        val date: String,
        val isAvailable: Boolean
    )
}
