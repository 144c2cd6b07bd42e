/*
 * Calls startElapsedTimeHandler on each non-null start event from the view model and skips null
 * emissions.
 */
package com.dorvano.food.feature.track

internal suspend fun FoodTrackOrderActivity.observeStartElapsedTime() {
    viewModel.startElapsedTimeEvent.collect {
        if (it == null) return@collect

        startElapsedTimeHandler()
    }
}
