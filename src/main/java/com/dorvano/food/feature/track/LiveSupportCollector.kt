/*
 * Flow collector that passes the liveSupport payload of each non-null emission to the activity's
 * onLiveSupportReceived. A null emission means there is no live-support data, so the activity is
 * not called for it.
 */
package com.dorvano.food.feature.track

import com.dorvano.getirfood.domain.model.business.OrderDetailHandleLiveSupport
import kotlinx.coroutines.flow.FlowCollector

internal class LiveSupportCollector(private val activity: FoodTrackOrderActivity) :
    FlowCollector<OrderDetailHandleLiveSupport?> {
    override suspend fun emit(value: OrderDetailHandleLiveSupport?) {
        collectLiveSupport(value)
    }

    private fun collectLiveSupport(support: OrderDetailHandleLiveSupport?) {
        if (support == null) return

        activity.onLiveSupportReceived(support.liveSupport)
    }
}
