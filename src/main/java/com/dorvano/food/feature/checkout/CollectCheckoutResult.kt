/*
 * Suspends while feeding checkout results from the view model into the activity.
 */
package com.dorvano.food.feature.checkout

internal suspend fun collectCheckoutResult(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.checkoutResultFlow.collect(CheckoutResultCollector(activity))
}
