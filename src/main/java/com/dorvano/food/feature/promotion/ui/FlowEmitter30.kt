/*
 * Shows each non-null TooltipData from the flow on the promotion fragment.
 */
package com.dorvano.food.feature.promotion.ui

import com.dorvano.food.feature.promotion.util.TooltipData
import kotlinx.coroutines.flow.FlowCollector

class FlowEmitter30(
        private val promotionFragment: FoodPromotionFragment
) : FlowCollector<TooltipData?> {
    override suspend fun emit(it: TooltipData?) {
        // Null emissions are dropped without touching the fragment.
        if (it != null)
            promotionFragment.showTooltip(it)
    }
}
