/*
 * Collects the view model's bnplCheckoutFlow, passing each value through ApplyBnplDataCollector to
 * the activity's showBnplData.
 */
package com.dorvano.food.feature.checkout

/**
 * Observes BNPL checkout data
 */
class BnplDataObserver(
    private val model: FoodCheckoutViewModel,
    private val activity: FoodCheckoutActivity
) {
    suspend fun observe() {
        model.bnplCheckoutFlow.collect(ApplyBnplDataCollector(activity))
    }
}
