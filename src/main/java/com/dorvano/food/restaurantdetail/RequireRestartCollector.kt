/*
 * Calls navigateToSplash on the restaurant activity for each require-restart event; other events
 * are ignored, and non-event values throw ClassCastException.
 */
package com.dorvano.food.restaurantdetail

import com.dorvano.food.feature.common.events.FoodBaseActivityEvent

import kotlinx.coroutines.flow.FlowCollector

internal class RequireRestartCollector<T>(private val activity: RestaurantDetailActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) = when (value as FoodBaseActivityEvent) {
        is FoodBaseActivityEvent.OnRequireRestart -> activity.navigateToSplash()
        else -> Unit
    }
}
