/*
 * Calls the activity's navigateBack on every emission of the view model's reload signal, and
 * invoke stays suspended while the collection runs.
 */
package com.dorvano.food.feature.restaurantmenu

internal class RestaurantMenuCollectFlows31(
    private val activity: RestaurantMenuActivity
) {
    suspend operator fun invoke() {
        activity.viewModel.reloadSignal.collect {
            onReloadSignal(it)
        }
    }

    private suspend fun onReloadSignal(it: Unit) {
        activity.navigateBack()
    }
}
