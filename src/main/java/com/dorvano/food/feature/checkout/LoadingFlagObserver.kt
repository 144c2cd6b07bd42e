/*
 * Suspends while collecting the view model's loadingState2 flow, passing each flag to a
 * LoadingFlagCollector.
 */
package com.dorvano.food.feature.checkout

internal class LoadingFlagObserver(
    private val viewModel: FoodCheckoutViewModel,
    private val activity: FoodCheckoutActivity,
) {
    suspend fun run() {
        viewModel.loadingState2.collect(LoadingFlagCollector(activity))
    }
}
