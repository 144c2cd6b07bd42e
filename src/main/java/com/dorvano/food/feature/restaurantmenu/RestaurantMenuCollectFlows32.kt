/*
 * Passes each non-null basket count from the view model to the activity as a selected tab
 * position, and skips null emissions.
 */
package com.dorvano.food.feature.restaurantmenu

internal class RestaurantMenuCollectFlows32(
    private val activity: RestaurantMenuActivity
) {
    suspend operator fun invoke() {
        activity.viewModel.basketCount.collect {
            onBasketCountChanged(it)
        }
    }

    private suspend fun onBasketCountChanged(it: Int?) {
        it?.let { activity.onTabPositionSelected(it) }
    }
}
