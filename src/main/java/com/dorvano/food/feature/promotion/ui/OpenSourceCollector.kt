/*
 * Flow collector that hands each emitted string to the owner fragment's openSource method.
 */
package com.dorvano.food.feature.promotion.ui

import kotlinx.coroutines.flow.FlowCollector

class OpenSourceCollector(private val fragment: FoodPromotionFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.openSource(value)
    }

}
