/*
 * Ends the promotion fragment's metrics trace on every Unit emission, calling finishTrace once per
 * emission.
 */
package com.dorvano.food.feature.promotion.ui

import kotlinx.coroutines.flow.FlowCollector

class FlowEmitter32(
  private val promotionFragment: FoodPromotionFragment
) : FlowCollector<Unit> {
  override suspend fun emit(it: Unit) {
    promotionFragment.traceMetricsViewModel.finishTrace()
  }
}
