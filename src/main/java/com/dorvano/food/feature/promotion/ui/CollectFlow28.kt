/*
 * Collects a flow of nullable Event<Boolean> values and passes each emission to a FlowEmitter28
 * bound to the promotion fragment, which decides whether anything happens.
 */
package com.dorvano.food.feature.promotion.ui

import com.dorvano.core.feature.globalsearch.common.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectFlow28(
        private val flow: Flow<Event<Boolean>?>,
        private val promotionFragment: FoodPromotionFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collect(FlowEmitter28(promotionFragment))
}
