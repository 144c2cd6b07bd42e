/*
 * Collects the view model's message flow, passing every emitted value to handleMessage.
 */
package com.dorvano.food.feature.track

internal suspend fun FoodTrackOrderActivity.collectMessage() {
    viewModel.message.collect { handleMessage(it) }
}
