/*
 * Flow collector that passes every recommended button state unchanged to the basket activity,
 * which updates its buttons.
 */
package com.dorvano.market.feature.basket

import kotlinx.coroutines.flow.FlowCollector

class RecommendedButtonsCollector(val activity: BasketActivity) : FlowCollector<BasketViewModel.RecommendedButtonStateModel> {
    override suspend fun emit(value: BasketViewModel.RecommendedButtonStateModel) {
        activity.updateRecommendedButtons(value)
    }
}
