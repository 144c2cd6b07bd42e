/*
 * Calls the activity's payment state handler for each non-null payment response.
 */
package com.dorvano.food.feature.checkout

internal suspend fun observePaymentState(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.paymentState.collect { paymentResponse ->
        paymentResponse?.run {
            // The response itself is not passed on; only the arrival of a non-null value matters
            // here.
            activity.handlePaymentState()
        }
    }
}
