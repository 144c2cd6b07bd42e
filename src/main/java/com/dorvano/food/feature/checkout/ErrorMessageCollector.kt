package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorMessageCollector(private val foodCheckoutActivity: FoodCheckoutActivity) :
    FlowCollector<String?> {
    /**
     * Unlike the other collectors, null is passed straight through to showMessage.
     */
    override suspend fun emit(value: String?) {
        foodCheckoutActivity.showMessage(value)
    }

}
