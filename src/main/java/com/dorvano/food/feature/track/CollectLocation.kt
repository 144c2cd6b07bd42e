/*
 * Collects the view model's location flow, passing every value, null included, to handleLocation.
 */
package com.dorvano.food.feature.track

internal suspend fun FoodTrackOrderActivity.collectLocation() {
    viewModel.location.collect {
        handleLocation(it)
    }
}
