/*
 * Each unitEventFlow emission resets the checkout, and the emitted value goes unused.
 */
package com.dorvano.food.feature.checkout

suspend fun observeUnitEvents(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.unitEventFlow.collect {
        activity.resetCheckout()
    }
}
