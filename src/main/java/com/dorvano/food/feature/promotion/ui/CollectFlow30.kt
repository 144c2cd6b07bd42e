/*
 * Collects a flow of nullable TooltipData and passes each emission to a FlowEmitter30 bound to the
 * promotion fragment, which drops nulls before showing tooltips.
 */
package com.dorvano.food.feature.promotion.ui

import com.dorvano.food.feature.promotion.util.TooltipData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectFlow30(
        private val flow: Flow<TooltipData?>,
        private val promotionFragment: FoodPromotionFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collect(FlowEmitter30(promotionFragment))
}
