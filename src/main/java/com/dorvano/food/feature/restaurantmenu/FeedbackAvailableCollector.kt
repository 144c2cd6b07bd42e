/*
 * Forwards only true values to the view model's feedbackAvailableEvents through tryEmit; false
 * values are dropped.
 */
package com.dorvano.food.feature.restaurantmenu

import kotlinx.coroutines.flow.FlowCollector

class FeedbackAvailableCollector(
    private val viewModel: RestaurantMenuViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel.feedbackAvailableEvents.tryEmit(true)
        }
    }
}
