package com.dorvano.food.feature.promotion.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps a reference to the fragment so each emission reaches its mainViewModel.
 */
class FoodPromotionRefreshCollector(
    private val fragment: FoodPromotionFragment,
) : FlowCollector<Boolean> {
    // The emitted value is ignored; every emission dispatches action 3.
    override suspend fun emit(value: Boolean) = fragment.mainViewModel.dispatchAction(3)
}
