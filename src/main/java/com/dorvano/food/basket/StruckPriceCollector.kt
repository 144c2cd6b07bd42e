/*
 * Writes each emitted string into the price view's struck text through the activity's binding.
 */
package com.dorvano.food.basket

import kotlinx.coroutines.flow.FlowCollector

class StruckPriceCollector(private val activity: FoodBasketPopUpActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.binding.priceView.setStruckText(value)
    }
}
