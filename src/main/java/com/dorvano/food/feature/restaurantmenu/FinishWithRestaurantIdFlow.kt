/*
 * Passes each restaurant id from finishWithRestaurantIdFlow to activity.finishWithRestaurantId,
 * ignoring values that fail the isPresent check.
 */
package com.dorvano.food.feature.restaurantmenu

import com.dorvano.commonlibrary.extensions.isPresent

import kotlinx.coroutines.flow.FlowCollector

suspend fun RestaurantMenuActivity.collectFinishWithRestaurantId() =
    viewModel.finishWithRestaurantIdFlow().collect(FinishWithRestaurantIdCollector(this))

private class FinishWithRestaurantIdCollector(private val activity: RestaurantMenuActivity) :
    FlowCollector<String?> {
    override suspend fun emit(value: String?) = onStringFiltered(value)

    suspend fun onStringFiltered(s: String?) {
        // Only values that pass isPresent reach the activity, and any others are dropped without
        // effect.
        if (s.isPresent()) {
            activity.finishWithRestaurantId(s)
        }
    }
}
