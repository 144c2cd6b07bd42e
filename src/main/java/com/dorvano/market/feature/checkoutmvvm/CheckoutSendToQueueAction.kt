package com.dorvano.market.feature.checkoutmvvm

import com.dorvano.market.feature.checkoutmvvm.usecase.SendToQueueEventUseCase

/**
 * Sends the queue event with a non-positive selection.
 */
internal class CheckoutSendToQueueAction(
    private val viewModel: MarketCheckoutViewModel
) {
    /**
     * Params is always built with false here, so this action never sends a positive selection.
     */
    suspend fun execute() {
        viewModel.sendToQueueEventUseCase.getExecutable(
            SendToQueueEventUseCase.Params(false)
        )
    }
}
