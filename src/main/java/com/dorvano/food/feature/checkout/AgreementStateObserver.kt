/*
 * Sends each agreementState value from the view model to a HandleFlagCollector built around the
 * activity.
 */
package com.dorvano.food.feature.checkout

/**
 * Observes agreement state
 */
class AgreementStateObserver(
    private val model: FoodCheckoutViewModel,
    private val activity: FoodCheckoutActivity
) {
    suspend fun observe() {
        model.agreementState.collect(HandleFlagCollector(activity))
    }
}
