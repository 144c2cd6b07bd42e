/*
 * Shows the activity's open-restaurant state whenever openRestaurantStateFlow emits true.
 */
package com.dorvano.food.feature.restaurantmenu

import kotlinx.coroutines.flow.FlowCollector

suspend fun RestaurantMenuActivity.collectOpenRestaurantState() =
    viewModel.openRestaurantStateFlow().collect(OpenRestaurantStateCollector(this))

private class OpenRestaurantStateCollector(private val activity: RestaurantMenuActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = onFlagEnabled(value)

    suspend fun onFlagEnabled(flag: Boolean) {
        // False is ignored rather than reverting the state, and each true emission calls
        // showOpenRestaurantState again, even if repeated.
        if (flag) {
            activity.showOpenRestaurantState()
        }
    }
}
