/*
 * Collects the view model's bnplState into ApplyBnplInfoCollector, which updates the activity's
 * BNPL flag and payment state.
 */
package com.dorvano.food.feature.checkout

/**
 * Observes BNPL state
 */
class BnplInfoObserver(
    private val model: FoodCheckoutViewModel,
    private val activity: FoodCheckoutActivity
) {
    suspend fun observe() {
        model.bnplState.collect(ApplyBnplInfoCollector(activity))
    }
}
