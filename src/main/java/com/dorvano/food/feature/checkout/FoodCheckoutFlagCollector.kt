package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

// Collector for a Boolean flag; a null value is ignored, otherwise it is applied to the activity.
internal class FoodCheckoutFlagCollector(
    private val activity: FoodCheckoutActivity,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        handleFlag(value)
    }

    /**
     * A null flag leaves the activity untouched. Only true or false reach applyFlag.
     */
    private fun handleFlag(b: Boolean?) {
        if (b != null) {
            activity.applyFlag(b)
        }
    }
}
