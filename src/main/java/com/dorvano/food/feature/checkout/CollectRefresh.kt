/*
 * Suspends while forwarding the view model's refresh signals to the activity.
 */
package com.dorvano.food.feature.checkout

internal suspend fun collectRefresh(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.refreshFlow.collect(RefreshCollector(activity))
}
