/*
 * Collects a flow of TraceEvent values into a PromotionTraceEventCollector38, which starts or
 * stops the fragment's trace per event.
 */
package com.dorvano.food.feature.promotion.ui

import com.dorvano.food.feature.promotion.vivewmodel.TraceEvent
import kotlinx.coroutines.flow.Flow

class PromotionFlowBlock38(
    private val flow: Flow<TraceEvent>,
    private val fragment: FoodPromotionFragment
) {
    /**
     * Suspends for as long as the flow keeps emitting.
     */
    suspend fun collect() {
        val cancelReturnUseCaseProvider: PromotionTraceEventCollector38 = PromotionTraceEventCollector38(fragment = fragment)
        flow.collect(cancelReturnUseCaseProvider)
    }
}
