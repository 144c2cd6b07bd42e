/*
 * Hides the activity's loyalty views whenever hideLoyaltyViewsFlow emits true.
 */
package com.dorvano.food.feature.restaurantmenu

import kotlinx.coroutines.flow.FlowCollector

suspend fun RestaurantMenuActivity.collectHideLoyaltyViews() =
    viewModel.hideLoyaltyViewsFlow().collect(HideLoyaltyViewsCollector(this))

private class HideLoyaltyViewsCollector(private val activity: RestaurantMenuActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = onFlagChanged(value)

    suspend fun onFlagChanged(flag: Boolean) {
        // A false emission does nothing, and this collector never shows the views again, so hiding
        // is one-way here.
        if (flag) {
            activity.hideLoyaltyViews()
        }
    }
}
