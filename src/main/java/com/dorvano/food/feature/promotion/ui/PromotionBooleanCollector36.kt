/*
 * Passes each collected Boolean, whatever its parameter name suggests, to setLoading on the
 * fragment's trace metrics view model.
 */
package com.dorvano.food.feature.promotion.ui

import kotlinx.coroutines.flow.FlowCollector

class PromotionBooleanCollector36(private val fragment: FoodPromotionFragment) : FlowCollector<Boolean> {
    override suspend fun emit(resetEvent: Boolean) {
        fragment.traceMetricsViewModel.setLoading(resetEvent)
    }
}
