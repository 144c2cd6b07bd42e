package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects info visibility flags and passes them to the payment options
 */
class ApplyFlagCollector(
    private val activity: FoodCheckoutActivity
) : FlowCollector<Boolean?> {
    
    override suspend fun emit(value: Boolean?) {
        // Null is ignored, so payment options keep their last enabled state.
        value?.let { activity.setPaymentOptionsEnabled(it) }
    }
}
