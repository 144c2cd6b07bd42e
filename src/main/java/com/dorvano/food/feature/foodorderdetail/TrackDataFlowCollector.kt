/*
 * Unpacks each non-null tracking-data object into five separate arguments for the activity's
 * track-data handler.
 */
package com.dorvano.food.feature.foodorderdetail

import com.dorvano.getirfood.domain.model.business.OrderDetailDataForTrackBO
import kotlinx.coroutines.flow.FlowCollector

class TrackDataFlowCollector(private val activity: FoodOrderDetailActivity) : FlowCollector<OrderDetailDataForTrackBO?> {
    override suspend fun emit(value: OrderDetailDataForTrackBO?) {
        collectTrackData(value)
    }

    private fun collectTrackData(bo: OrderDetailDataForTrackBO?) {
        if (bo != null) {
            // The arguments are positional, so their order must match the handler's parameter
            // order.
            activity.onTrackDataReceived(bo.orderId, bo.yandexMapKey, bo.orderStatus, bo.isQueued, bo.deliveryType)
        }
    }
}
