/*
 * Passes each emitted deeplink action, unchanged, to sendLoyaltyComponentClick on the fragment's
 * mainViewModel rather than to a fragment method.
 */
package com.dorvano.food.feature.home

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import kotlinx.coroutines.flow.FlowCollector

class DeeplinkCollector(private val fragment: FoodHomeTabFragment) :
    FlowCollector<DeeplinkActionBO> {
    override suspend fun emit(value: DeeplinkActionBO) {
        fragment.mainViewModel.sendLoyaltyComponentClick(value)
    }
}
