/*
 * Sets the checkout button from each bnplSheetFlow value, suspending while it collects.
 */
package com.dorvano.food.feature.checkout

suspend fun observeCheckoutButton(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.bnplSheetFlow.collect { bo ->
        activity.binding.checkoutButton.setCheckoutButton(bo)
    }
}
