/*
 * Suspends while routing the view model's payment options to the activity.
 */
package com.dorvano.food.feature.checkout

internal suspend fun collectPaymentOptions(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.paymentOptionsFlow.collect(PaymentOptionsCollector(activity))
}
