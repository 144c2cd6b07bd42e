/*
 * Applies a new-card state to the manager; for state 2 it also passes an IST card event with
 * parameter 3 to the use case's getExecutable.
 */
package com.dorvano.market.feature.common.payment

import com.dorvano.market.feature.checkoutmvvm.usecase.SendISTCardEventUseCase

class MakeCheckoutNewCardStateCoroutine(
    private val manager: MarketPaymentManager,
    private val state: Int
) {
    suspend fun run() {
        manager.handleNewCardState(state)
        if (state == 2) {
            manager.istCardEventUseCase.getExecutable(SendISTCardEventUseCase.Params(3))
        }
    }
}
