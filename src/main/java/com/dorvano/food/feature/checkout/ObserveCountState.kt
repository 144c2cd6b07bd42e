/*
 * Feeds the view model's count state into a CountStateCollector bound to the activity.
 */
package com.dorvano.food.feature.checkout

internal suspend fun observeCountState(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.countState.collect(
        CountStateCollector(activity)
    )
}
