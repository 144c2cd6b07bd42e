/*
 * Collects the restaurant name and sets it on the activity each time a non-null name is emitted.
 */
package com.dorvano.food.feature.restaurantmenu

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun RestaurantMenuActivity.collectTitle() {
    viewModel.restaurantName.collect(TitleCollector(this))
}

private class TitleCollector(
    private val activity: RestaurantMenuActivity
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        onTextChanged(value)
    }

    private fun onTextChanged(text: String?) {
        // Null names make no setter call.
        text?.let { activity.setRestaurantName(it) }
    }
}
