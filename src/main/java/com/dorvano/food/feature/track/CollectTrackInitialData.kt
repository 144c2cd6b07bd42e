/*
 * Collects the view model's initial tracking data, passing every value to handleTrackInitialData.
 */
package com.dorvano.food.feature.track

internal suspend fun FoodTrackOrderActivity.collectTrackInitialData() {
    viewModel.trackInitialData.collect { handleTrackInitialData(it) }
}
