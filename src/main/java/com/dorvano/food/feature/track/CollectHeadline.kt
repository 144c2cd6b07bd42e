/*
 * Collects the view model's headline flow, passing every emitted value to handleHeadline.
 */
package com.dorvano.food.feature.track

internal suspend fun FoodTrackOrderActivity.collectHeadline() {
    viewModel.headline.collect { handleHeadline(it) }
}
