/*
 * Hands each non-null invoice URL response from a flow to the activity, which receives the whole
 * response object.
 */
package com.dorvano.food.feature.foodorderdetail

import com.dorvano.core.api.model.GetOrderInvoiceUrlResponseData
import kotlinx.coroutines.flow.FlowCollector

class InvoiceUrlFlowCollector(private val activity: FoodOrderDetailActivity) : FlowCollector<GetOrderInvoiceUrlResponseData?> {
    override suspend fun emit(value: GetOrderInvoiceUrlResponseData?) {
        collectInvoiceUrl(value)
    }

    private fun collectInvoiceUrl(data: GetOrderInvoiceUrlResponseData?) {
        // Nulls produce no call to the activity.
        if (data != null) {
            activity.onInvoiceUrlReceived(data)
        }
    }
}
