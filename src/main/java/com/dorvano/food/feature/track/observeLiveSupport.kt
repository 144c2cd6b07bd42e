/*
 * Forwards live-support data from the view model to the activity through two collectors.
 */
package com.dorvano.food.feature.track

import com.dorvano.getirfood.domain.model.business.OrderDetailHandleLiveSupport
import kotlinx.coroutines.flow.collect

suspend fun FoodTrackOrderActivity.observeLiveSupport() {
    getViewModel().getHandleLiveSupport().collect {
        if(it != null) {
            updateLiveSupport(it.liveSupport)
        }
    }
}

internal suspend fun FoodTrackOrderActivity.observeLiveSupportState() {
    // Each emission goes unfiltered to a LiveSupportCollector built on this activity.
    viewModel.liveSupportState.collect(LiveSupportCollector(this))
}
