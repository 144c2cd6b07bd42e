/*
 * Groups the basket bar data, food order and event fields that the add-to-basket response carries.
 */
package com.dorvano.food.restaurantdetail.common.model

data class ReorderResponse(
        val minBasketBarData: MinBasketBarData,
        val foodOrder: FoodOrderResponse,
        val eventFields: EventFields
)
