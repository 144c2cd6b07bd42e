/*
 * Resets the activity's search on every emission of the view model's refresh signal, and invoke
 * stays suspended while the collection runs.
 */
package com.dorvano.food.feature.restaurantmenu

internal class RestaurantMenuCollectFlows30(
    private val activity: RestaurantMenuActivity
) {
    suspend operator fun invoke() {
        activity.viewModel.refreshSignal.collect {
            onRefreshSignal(it)
        }
    }

    private suspend fun onRefreshSignal(it: Unit) {
        activity.resetSearch()
    }
}
