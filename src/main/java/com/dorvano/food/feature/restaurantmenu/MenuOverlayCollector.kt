/*
 * Passes each Boolean from the overlay flow to setMenuOverlayVisible, so the latest emission
 * decides the overlay state.
 */
package com.dorvano.food.feature.restaurantmenu

import kotlinx.coroutines.flow.FlowCollector

internal class MenuOverlayCollector(
    private val activity: RestaurantMenuActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.setMenuOverlayVisible(value)
    }
}
