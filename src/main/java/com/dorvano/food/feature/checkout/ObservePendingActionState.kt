/*
 * Clears the checkout helper's pending action every time the pending action flow emits, whatever
 * the emitted value is.
 */
package com.dorvano.food.feature.checkout

internal suspend fun observePendingActionState(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.pendingActionState.collect {
        activity.checkoutHelper().setPendingAction(null)
    }
}
