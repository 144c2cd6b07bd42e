/*
 * Calls the activity's empty-state handling whenever the view model's empty-state flag emits true.
 * False emissions are ignored, so nothing here undoes that handling.
 */
package com.dorvano.food.feature.restaurantmenu

internal class RestaurantMenuCollectFlows4(
    private val activity: RestaurantMenuActivity
) {
    suspend operator fun invoke() {
        activity.viewModel.emptyStateFlag.collect {
            onEmptyStateFlag(it)
        }
    }

    private suspend fun onEmptyStateFlag(it: Boolean) {
        if (it) {
            activity.handleEmptyState()
        }
    }
}
