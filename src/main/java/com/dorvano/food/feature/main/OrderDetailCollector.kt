/*
 * Forwards each order detail route to the activity, which updates the status of the order the
 * route names.
 */
package com.dorvano.food.feature.main

import com.dorvano.food.domain.model.RouteToOrderDetail
import kotlinx.coroutines.flow.FlowCollector

class OrderDetailCollector(
    private val activity: FoodMainActivity
) : FlowCollector<RouteToOrderDetail> {
    override suspend fun emit(value: RouteToOrderDetail) {
        showOrderDetail(value)
    }

    /**
     * Only orderId and status are read from the route, and both are passed on unchanged.
     */
    private fun showOrderDetail(orderDetail: RouteToOrderDetail) {
        activity.updateOrderStatus(orderDetail.orderId, orderDetail.status)
    }
}
