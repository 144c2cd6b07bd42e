/*
 * Relays amounts states to the activity. A Data state refreshes the payment summary from its
 * amount fields and payment option, and every other state is ignored.
 */
package com.dorvano.getirfood.feature.foodorderdetail

import com.dorvano.getirfood.feature.foodorderdetail.state.AmountsState
import kotlinx.coroutines.flow.FlowCollector

class AmountsStateCollector(private val activity: FoodOrderDetailActivity) :
    FlowCollector<AmountsState> {

    override suspend fun emit(value: AmountsState) {
        when (value) {
            is AmountsState.Data -> value.amounts.run {
                activity.updatePaymentSummary(amountFields, paymentOption)
            }

            else -> Unit
        }
    }
}
