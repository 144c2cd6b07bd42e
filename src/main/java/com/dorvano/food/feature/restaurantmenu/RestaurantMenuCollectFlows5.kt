/*
 * Calls the activity's toggleFavorite each time the view model's loading flag emits true, and
 * false emissions do nothing.
 */
package com.dorvano.food.feature.restaurantmenu

internal class RestaurantMenuCollectFlows5(
    private val activity: RestaurantMenuActivity
) {
    suspend operator fun invoke() {
        activity.viewModel.loadingFlag.collect {
            onLoadingFlag(it)
        }
    }

    private suspend fun onLoadingFlag(it: Boolean) {
        if (it) {
            activity.toggleFavorite()
        }
    }
}
