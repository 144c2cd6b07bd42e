/*
 * Suspends while collecting the view model's hideLoadingEvent, hiding the loader through
 * HideLoadingCollector.
 */
package com.dorvano.food.feature.track

internal suspend fun FoodTrackOrderActivity.observeHideLoading() {
    viewModel.hideLoadingEvent.collect(HideLoadingCollector(this))
}
