/*
 * Collects the view model's subtitle flow, passing every emitted value to handleSubtitle.
 */
package com.dorvano.food.feature.track

internal suspend fun FoodTrackOrderActivity.collectSubtitle() {
    viewModel.subtitle.collect { handleSubtitle(it) }
}
