/*
 * Forwards each collected Boolean to the fragment's trace metrics view model as its loading state.
 */
package com.dorvano.food.feature.promotion.ui

import kotlinx.coroutines.flow.FlowCollector

class PromotionBooleanCollector34(private val fragment: FoodPromotionFragment) : FlowCollector<Boolean> {
    override suspend fun emit(loading: Boolean) {
        fragment.traceMetricsViewModel.setLoading(loading)
    }
}
