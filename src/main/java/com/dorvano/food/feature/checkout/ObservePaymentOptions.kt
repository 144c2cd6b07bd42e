/*
 * Shows each non-null payment options list on the activity while it collects.
 */
package com.dorvano.food.feature.checkout

suspend fun observePaymentOptions(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.paymentOptionsList.collect { paymentOptions ->
        if (paymentOptions != null) {
            activity.showPaymentOptions(paymentOptions)
        }
    }
}
