/*
 * Resets the checkout activity's selection whenever a flow emits any non-null value, without
 * reading that value's contents.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class ContentCollector(private val foodCheckoutActivity: FoodCheckoutActivity) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value?.let { foodCheckoutActivity.resetSelection() }
    }

}
