/*
 * Passes each non-null boolean from a flow to the checkout activity's food-order enabled setting
 * and ignores nulls.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class BnplEventsCollector(private val foodCheckoutActivity: FoodCheckoutActivity) :
    FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        value?.let { foodCheckoutActivity.setFoodOrderEnabled(it) }
    }
}
