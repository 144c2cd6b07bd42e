/*
 * Collects a Boolean flow into a new PromotionBooleanCollector34, so each value becomes the
 * loading state.
 */
package com.dorvano.food.feature.promotion.ui

import kotlinx.coroutines.flow.Flow

class PromotionFlowBlock34(
    private val flow: Flow<Boolean>,
    private val fragment: FoodPromotionFragment
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun collect() {
        val cancelReturnUseCaseProvider: PromotionBooleanCollector34 = PromotionBooleanCollector34(fragment = fragment)
        flow.collect(cancelReturnUseCaseProvider)
    }
}
