/*
 * Maps each busy state onto whether the activity shows its invoice.
 */
package com.dorvano.getirfood.feature.foodorderdetail

import com.dorvano.getirfood.feature.foodorderdetail.state.BusyState
import kotlinx.coroutines.flow.FlowCollector

class BusyStateCollector(private val activity: FoodOrderDetailActivity) :
    FlowCollector<BusyState> {

    override suspend fun emit(value: BusyState) {
        // Only Active shows the invoice, and any other state hides it, so each emission resets
        // visibility.
        activity.setInvoiceVisible(value is BusyState.Active)
    }
}
