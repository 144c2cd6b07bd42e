/*
 * Collects live support emissions and passes the liveSupport value of each non-null one to the
 * activity's showLiveSupport.
 */
package com.dorvano.food.feature.foodorderdetail

import com.dorvano.getirfood.domain.model.business.OrderDetailHandleLiveSupport

import kotlinx.coroutines.flow.FlowCollector

internal class LiveSupportCollector(private val activity:FoodOrderDetailActivity) : FlowCollector<OrderDetailHandleLiveSupport?> {
    override suspend fun emit(support: OrderDetailHandleLiveSupport?) {
        handleLiveSupport(support)
    }

    private fun handleLiveSupport(support: OrderDetailHandleLiveSupport?) {
        // Null emissions make no call on the activity.
        support?.let {
            activity.showLiveSupport(support.liveSupport)
        }
    }
}
