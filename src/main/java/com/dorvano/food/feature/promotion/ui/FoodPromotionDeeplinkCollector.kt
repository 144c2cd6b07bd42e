/*
 * Forwards each DeeplinkActionBO from a collected flow to handleDeeplinkAction on the fragment's
 * mainViewModel, one emission per call.
 */
package com.dorvano.food.feature.promotion.ui

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import kotlinx.coroutines.flow.FlowCollector

class FoodPromotionDeeplinkCollector(
    private val fragment: FoodPromotionFragment,
) : FlowCollector<DeeplinkActionBO> {
    override suspend fun emit(value: DeeplinkActionBO) = fragment.mainViewModel.handleDeeplinkAction(value)
}
