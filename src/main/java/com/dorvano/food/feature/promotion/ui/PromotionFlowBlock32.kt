/*
 * Collects a flow of nullable loyalty stamp states, handing every value, null included, to a new
 * PromotionEventCollector32 bound to the fragment.
 */
package com.dorvano.food.feature.promotion.ui

import kotlinx.coroutines.flow.Flow

class PromotionFlowBlock32(
    private val flow: Flow<LoyaltyStampState?>,
    private val fragment: FoodPromotionFragment
) {
    suspend fun collect() {
        val cancelReturnUseCaseProvider: PromotionEventCollector32 = PromotionEventCollector32(fragment = fragment)
        flow.collect(cancelReturnUseCaseProvider)
    }
}
