/*
 * Collects the view model's infoVisibility flow; ApplyFlagCollector passes each non-null value to
 * the activity's setPaymentOptionsEnabled.
 */
package com.dorvano.food.feature.checkout

/**
 * Observes info visibility state
 */
class ApplyFlagObserver(
    private val model: FoodCheckoutViewModel,
    private val activity: FoodCheckoutActivity
) {
    suspend fun observe() {
        model.infoVisibility.collect(ApplyFlagCollector(activity))
    }
}
