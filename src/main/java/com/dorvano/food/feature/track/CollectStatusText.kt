/*
 * Collects the view model's status text flow, passing every value to handleStatusText.
 */
package com.dorvano.food.feature.track

internal suspend fun FoodTrackOrderActivity.collectStatusText() {
    viewModel.statusText.collect { handleStatusText(it) }
}
