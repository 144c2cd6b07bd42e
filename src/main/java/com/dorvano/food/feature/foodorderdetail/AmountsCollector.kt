/*
 * Receives amounts emitted by a flow and hands their price summary list and payment info list to
 * the activity's showAmounts, both in one call.
 */
package com.dorvano.food.feature.foodorderdetail

import com.dorvano.getirfood.domain.model.business.OrderDetailAmountsBO

import kotlinx.coroutines.flow.FlowCollector

internal class AmountsCollector(private val activity:FoodOrderDetailActivity) : FlowCollector<OrderDetailAmountsBO?> {
    override suspend fun emit(value: OrderDetailAmountsBO?) {
        handleAmounts(value)
    }

    private fun handleAmounts(bo: OrderDetailAmountsBO?) {
        // A null emission makes no call on the activity.
        bo?.let {
            activity.showAmounts(priceSummaryBOList = bo.priceSummaryList, paymentInfoList = bo.paymentInfoList)
        }
    }
}
