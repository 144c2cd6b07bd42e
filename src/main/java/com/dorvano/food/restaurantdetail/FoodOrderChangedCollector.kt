/*
 * Passes the current order from order-changed events to the restaurant activity; every other event
 * is ignored, and non-event values throw ClassCastException.
 */
package com.dorvano.food.restaurantdetail

import com.dorvano.food.feature.common.events.FoodBaseActivityEvent

import kotlinx.coroutines.flow.FlowCollector

internal class FoodOrderChangedCollector<T>(private val activity: RestaurantDetailActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) = when (val event = value as FoodBaseActivityEvent) {
        is FoodBaseActivityEvent.OnFoodOrderChanged -> activity.sendCurrentOrderChanged(event.currentOrderBO)
        else -> Unit
    }
}
