package com.dorvano.food.feature.checkout

/**
 * Collects the G-Money selection state into the activity.
 * @see FoodCheckoutViewModel.selectedMoney
 */
suspend fun observeSelectedMoney(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    // Suspends until the flow completes; each value goes to SelectedMoneyCollector.
    model.selectedMoney.collect(SelectedMoneyCollector(activity))
}
