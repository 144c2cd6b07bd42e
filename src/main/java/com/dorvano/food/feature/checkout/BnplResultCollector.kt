/*
 * Reacts to buy-now-pay-later checkout results: a success updates the view model state and places
 * the order with the returned transaction id, while an error shows its code on the activity.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.food.domain.model.BNPLCheckoutData
import com.dorvano.payment.bnpl.domain.CheckoutResult
import com.dorvano.payment.bnpl.model.GetirBNPLResult
import kotlinx.coroutines.flow.FlowCollector

internal class BnplResultCollector(
    private val activity: FoodCheckoutActivity,
    private val data: BNPLCheckoutData,
) : FlowCollector<GetirBNPLResult<CheckoutResult>> {
    override suspend fun emit(value: GetirBNPLResult<CheckoutResult>) {
        when (value) {
            is GetirBNPLResult.Success<CheckoutResult> -> {
                activity.viewModel.updateBnplState()
                // Only bnplTransactionId changes in the copy; the other checkout params come from
                // the launch data.
                val updatedParams = data.checkoutParamsValue.copy(
                    bnplTransactionId = value.value.getTransactionIdValue(),
                )
                activity.viewModel.checkoutOrder(updatedParams)
                activity.viewModel.logBnplClosedEvent("SUCCESS")
            }
            is GetirBNPLResult.Error -> {
                // No order is placed on this path.
                activity.showBnplError(value.code)
            }
        }
    }
}
