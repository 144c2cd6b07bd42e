/*
 * Emits an UnLinkBKM state carrying the given prompt to the manager's payment state flow; run
 * suspends for the duration of that emit.
 */
package com.dorvano.market.feature.common.payment

import com.dorvano.commonfeatures.model.PromptModel

class DeletePaymentOptionUnlinkCoroutine(
    private val manager: MarketPaymentManager,
    private val promptModel: PromptModel
) {
    suspend fun run() {
        manager.paymentStateFlow.emit(PaymentState.UnLinkBKM(promptModel))
    }
}
