/*
 * Collects the view model's processingState and feeds each value to LoadingStateCollector, which
 * sets addNoteView's loading state.
 */
package com.dorvano.food.feature.checkout

/**
 * Observes processing/loading state
 */
class LoadingStateObserver(
    private val model: FoodCheckoutViewModel,
    private val activity: FoodCheckoutActivity
) {
    suspend fun observe() {
        model.processingState.collect(LoadingStateCollector(activity))
    }
}
