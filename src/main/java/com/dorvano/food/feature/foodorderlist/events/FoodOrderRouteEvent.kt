/*
 * Navigation targets: the basket carrying a repeated-order object, or a restaurant menu identified
 * by id.
 */
package com.dorvano.food.feature.foodorderlist.events

import com.dorvano.food.domain.model.RepeatFoodOrderDTO

sealed class FoodOrderRouteEvent {
    data class RouteToBasketWithOrder(val reOrderDto: RepeatFoodOrderDTO) : FoodOrderRouteEvent()
    data class RouteToRestaurantMenu(val id: String) : FoodOrderRouteEvent()
}
