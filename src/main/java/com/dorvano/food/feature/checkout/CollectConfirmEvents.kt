/*
 * Suspends while routing the view model's confirm events to the activity.
 */
package com.dorvano.food.feature.checkout

internal suspend fun collectConfirmEvents(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.confirmEvents.collect(ConfirmCollector(activity))
}
