/*
 * Collects the view model's deliveryType flow, applying each non-null value to the activity
 * through ApplyDeliveryTypeCollector.
 */
package com.dorvano.food.feature.checkout

/**
 * Observes delivery type changes
 */
class DeliveryTypeObserver(
    private val model: FoodCheckoutViewModel,
    private val activity: FoodCheckoutActivity
) {
    suspend fun observe() {
        model.deliveryType.collect(ApplyDeliveryTypeCollector(activity))
    }
}
