/*
 * Maps each TraceEvent to the matching call on the fragment's trace metrics view model: Start
 * begins a trace and Stop ends it.
 */
package com.dorvano.food.feature.promotion.ui

import com.dorvano.food.feature.promotion.vivewmodel.TraceEvent
import kotlinx.coroutines.flow.FlowCollector

class PromotionTraceEventCollector38(private val fragment: FoodPromotionFragment) : FlowCollector<TraceEvent> {
    override suspend fun emit(event: TraceEvent) {
        when (event) {
            is TraceEvent.Start -> fragment.traceMetricsViewModel.startTrace()
            is TraceEvent.Stop -> fragment.traceMetricsViewModel.stopTrace()
        }
    }
}
