/*
 * Suspends while feeding the view model's amount flow into the activity.
 */
package com.dorvano.food.feature.checkout

internal suspend fun collectAmount(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.amountFlow.collect(AmountCollector(activity))
}
