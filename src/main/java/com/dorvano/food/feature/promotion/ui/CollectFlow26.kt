/*
 * Collects a flow and, for every emitted value whatever its content, asks the promotion fragment
 * to show its session dialog.
 */
package com.dorvano.food.feature.promotion.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectFlow26(
        private val flow: Flow<Any?>,
        private val promotionFragment: FoodPromotionFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collect { promotionFragment.showSessionDialog() }
}
