/*
 * Shows each non-null checkout amounts value on the activity; null emissions cause no call.
 */
package com.dorvano.food.feature.checkout

internal suspend fun observeBnplSheetState(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.checkoutAmounts.collect { bnplAmounts ->
        bnplAmounts?.let { activity.showCheckoutAmounts(it) }
    }
}
