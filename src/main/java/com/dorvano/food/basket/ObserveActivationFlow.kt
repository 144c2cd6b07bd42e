/*
 * Starts the activity's payment flow for each non-null activation value; nulls are ignored.
 */
package com.dorvano.food.basket

suspend fun FoodBasketPopUpViewModel.observeActivationFlow(activity: FoodBasketPopUpActivity) {
    activationFlow.collect { onTryAgain ->
        if (onTryAgain != null) activity.startPaymentFlow()
    }
}
