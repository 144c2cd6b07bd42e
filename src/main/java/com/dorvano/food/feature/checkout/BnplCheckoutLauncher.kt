/*
 * Starts a buy-now-pay-later checkout with the data's transaction id and amount, and sends each
 * result to BnplResultCollector.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.food.domain.model.BNPLCheckoutData
import com.dorvano.payment.bnpl.domain.BNPLManager
import kotlinx.coroutines.flow.collectLatest

internal class BnplCheckoutLauncher(
    private val manager: BNPLManager,
    private val activity: FoodCheckoutActivity,
    private val data: BNPLCheckoutData,
) {
    suspend fun run() {
        val flow = manager.startCheckout(activity, data.transactionIdValue, data.amountValue)
        // collectLatest cancels a result handler that is still running once a newer result
        // arrives.
        flow.collectLatest(BnplResultCollector(activity, data)::emit)
    }
}
