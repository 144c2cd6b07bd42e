/*
 * Starts the activity's delivery flow for each non-null login value.
 */
package com.dorvano.food.basket

suspend fun FoodBasketPopUpViewModel.observeLoginFlow(activity: FoodBasketPopUpActivity) {
    loginFlow.collect { onTryAgain ->
        if (onTryAgain != null) activity.startDeliveryFlow()
    }
}
